package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView

/** The JS bridge of a template ad: its WebView and where its metrics go. */
internal class TemplateBridgeImpl(val recorder: MetricsRecorder, val templateWebView: TemplateWebView)
