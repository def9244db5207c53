/*
 * String concatenation helper; a null rest appends null as text.
 */
package bits;

public final class BitUtils {
    private BitUtils() {
    }

    public static String concat(String prefix, Object rest) {
        return prefix + rest;
    }
}
