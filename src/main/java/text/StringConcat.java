package text;

/**
 * String building helper.
 */
public final class StringConcat {
    /**
     * The prefix, the number and the suffix joined, e.g. ("duration_", 5, "m") gives "duration_5m".
     */
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
