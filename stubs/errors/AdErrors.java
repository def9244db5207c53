package errors;

/** Stand-in for the HTML ad renderer's errors (not served here). */
public final class AdErrors {
    private AdErrors() {
    }

    /** The error as given. */
    public static Object fromThrowable(Throwable error) {
        return error;
    }
}
