package com.moloco.sdk.service_locator;

/**
 * String helpers.
 */
public final class c_2 {
    /**
     * Appends the exception's message to the builder and gives the text.
     */
    public static String g(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }
}
