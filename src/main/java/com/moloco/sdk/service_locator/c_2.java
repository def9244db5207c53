package com.moloco.sdk.service_locator;

/** String joins. */
public final class c_2 {
    private c_2() {
    }

    public static String C(String a, String b) {
        return a + b;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }
}
