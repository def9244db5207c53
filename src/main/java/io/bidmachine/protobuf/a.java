package io.bidmachine.protobuf;

/**
 * String helpers: e(value, suffix) is the number's text followed by the suffix; g joins its five
 * parts; i appends two parts to the builder.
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

    public static String i(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
