/*
 * A static access point for media services: getMediaConfig resolves key 13 as MediaConfig, and key
 * 14 is held lazily beside it.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

import kotlin.Lazy;

public abstract class MediaServiceLocator {
    public static final Lazy mediaConfigKey;
    public static final Lazy serviceKey14;

    static {
        mediaConfigKey = ServiceKeys.lazyService(13);
        serviceKey14 = ServiceKeys.lazyService(14);
    }

    public static MediaConfig getMediaConfig() {
        return (MediaConfig) mediaConfigKey.getValue();
    }
}
