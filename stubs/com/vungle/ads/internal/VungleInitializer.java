package com.vungle.ads.internal;

/** Stand-in for the Vungle SDK (not served): its static thunks keep the arguments of the last call. */
public class VungleInitializer {
    public static Object[] lastCall;

    public static void b(VungleInitializer self, android.content.Context context, String appId, kotlin.Lazy<?> lazy) {
        lastCall = new Object[]{self, context, appId, lazy};
    }
}
