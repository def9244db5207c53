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

    /**
     * The destination code of a threshold key: 1 (Firebase) and 2 (Singular) keep their value,
     * any other key gives 0 (sent nowhere).
     */
    public static int c(int key) {
        return key == 1 || key == 2 ? key : 0;
    }

    /**
     * The text followed by the number, e.g. ("game_complete_", 3) gives "game_complete_3".
     */
    public static String i(String text, int number) {
        return text + number;
    }

    /**
     * The two texts joined.
     */
    public static String k(String first, String second) {
        return first + second;
    }

    /** Closes four groups of lowered layout code in order: true ends a node, false a replace group. */
    public static void y(w0.k_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        w0.c0_2 impl = (w0.c0_2) composer;
        impl.q(first);
        impl.q(second);
        impl.q(third);
        impl.q(fourth);
    }

    /**
     * The three texts joined.
     */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
