package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache

/** The one media cache of the SDK, made on first use. */
object MediaCacheRepositoryManager {
    val mediaCacheRepository: Lazy<MediaCache> = lazy { MediaCache() }
}
