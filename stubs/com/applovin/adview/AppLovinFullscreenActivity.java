/*
 * Stand-in for AppLovin's full-screen ad activity (the AppLovin SDK is not served): d(activity)
 * dismisses it.
 */
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void d(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
