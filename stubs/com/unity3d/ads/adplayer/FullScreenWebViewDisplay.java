/* Stand-in for Unity Ads' full-screen web-view activity (Unity Ads is not served; plain stand-in): keeps the last activity result. */
package com.unity3d.ads.adplayer;

import androidx.activity.result.ActivityResult;

public final class FullScreenWebViewDisplay {
    public static ActivityResult lastResult;

    public static void d(ActivityResult result) {
        lastResult = result;
    }
}
