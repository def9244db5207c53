package com.applovin.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the AppLovin SDK utilities the app calls: dp to px by the display density, and the
 * Fire OS check by the device maker.
 */
public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isFireOS(Context context) {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A width and height in dp. */
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
