package com.moloco.sdk.service_locator;

/**
 * String helpers and joins.
 */
public final class c_2 {
    /**
     * Entry of the app's string table by index. The table's text is not in the code, so each
     * entry is a plain name made from its index.
     */
    public static String d(int index) {
        return "string" + index;
    }

    /**
     * Appends the exception's message to the builder and gives the text.
     */
    public static String g(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String C(String a, String b) {
        return a + b;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }
}
