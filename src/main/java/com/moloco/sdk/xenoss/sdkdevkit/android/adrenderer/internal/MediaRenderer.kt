package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache

/** Renders ad media from the media cache, reporting errors to the error reporter. */
class MediaRenderer(val mediaCache: MediaCache, val errorReporter: ErrorReportingService)
