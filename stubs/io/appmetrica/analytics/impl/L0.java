package io.appmetrica.analytics.impl;

/** Stand-in for the AppMetrica SDK (not served): its static thunks keep the arguments of the last call. */
public class L0 {
    public static Object[] lastCall;

    public static void a(L0 self, String first, String second, io.appmetrica.analytics.plugins.PluginErrorDetails details) {
        lastCall = new Object[]{self, first, second, details};
    }
}
