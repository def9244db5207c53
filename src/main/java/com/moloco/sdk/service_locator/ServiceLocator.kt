/*
 * Supplies a cache size value and builds MediaRenderer instances from the media cache repository
 * and the error reporter.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MediaRenderer

internal object ServiceLocator {
    val maxCacheSize = com.google.android.gms.ads.internal.util.a.l(25)

    /**
     * Each read builds a new MediaRenderer from the repository's value at that moment.
     */
    val mediaRenderer: MediaRenderer
        get() {
            val mediaCacheRepository = MediaCacheRepositoryManager.mediaCacheRepository.value
            val errorReporter = CoreServiceLocator.getErrorReporter()

            return MediaRenderer(mediaCacheRepository, errorReporter)
        }
}
