package io.bidmachine.protobuf;

/**
 * String helper: e(value, suffix) is the number's text followed by the suffix.
 */
public final class a {
    public static String e(int value, String suffix) {
        return value + suffix;
    }
}
