package com.moloco.sdk.service_locator;

/** String joining helper of the SDK. */
public final class c_2 {
    public static String C(String first, String second) {
        return first + second;
    }
}
