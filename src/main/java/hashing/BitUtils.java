package hashing;

/**
 * Hash-combining step of the generated hashCode methods.
 */
public final class BitUtils {
    private BitUtils() {
    }

    /** Adds the boolean's hash (1231 or 1237, as Boolean.hashCode) to hash, then multiplies by factor. */
    public static int combine(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
