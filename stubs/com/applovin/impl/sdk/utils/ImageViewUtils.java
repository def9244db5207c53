package com.applovin.impl.sdk.utils;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class ImageViewUtils {
    public static Object[] lastCall;

    public static void d(String url, com.applovin.impl.sdk.l_2 sdk, android.widget.ImageView view, android.net.Uri uri) {
        lastCall = new Object[]{url, sdk, view, uri};
    }
}
