package io.bidmachine.protobuf;

/**
 * String helpers: e(value, suffix) is the number's text followed by the suffix; g joins its five
 * parts.
 */
public final class a {
    private a() {
    }

    public static String e(int value, String suffix) {
        return value + suffix;
    }

    public static String g(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
