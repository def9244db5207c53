package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

/** Picks the media of a VAST ad. */
public class g0_2 {
    /** The first of the media files, or null when there is none. */
    public static Object a(List<?> mediaFiles, com.moloco.sdk.common_adapter_internal.a config) {
        return mediaFiles.isEmpty() ? null : mediaFiles.get(0);
    }
}
