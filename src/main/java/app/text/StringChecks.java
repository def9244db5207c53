package app.text;

/** Plain text checks. */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
