package com.applovin.impl.adview;

/** Stand-in for the AppLovin SDK (not served): a type the SDK's callbacks pass through. */
public class a {
    public static Object[] lastCall;

    public static void n(a self, String first, String second) {
        lastCall = new Object[]{self, first, second};
    }
}
