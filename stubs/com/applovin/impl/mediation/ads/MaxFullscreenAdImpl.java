package com.applovin.impl.mediation.ads;

/** Stand-in for the AppLovin SDK (not served): its static thunks keep the arguments of the last call. */
public class MaxFullscreenAdImpl {
    public static Object[] lastCall;

    public static void q(MaxFullscreenAdImpl self, android.app.Activity activity, android.content.Context context, com.applovin.impl.i_2 ad) {
        lastCall = new Object[]{self, activity, context, ad};
    }

    public static void c(MaxFullscreenAdImpl self, String first, String second, android.app.Activity activity) {
        lastCall = new Object[]{self, first, second, activity};
    }

    /** Stand-in for a listener nested in the full-screen ad (shrunk name); its thunks keep the last call. */
    public static class b_2 {
        public static Object[] lastCall;

        public static void b(b_2 self, com.applovin.impl.e3_2 value, com.applovin.mediation.MaxAd ad) {
            lastCall = new Object[]{self, value, ad};
        }

        public static void c(b_2 self, String value, com.applovin.mediation.MaxError error) {
            lastCall = new Object[]{self, value, error};
        }
    }
}
