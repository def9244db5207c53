package errors;

/** The ad request pipeline's errors. */
public final class ErrorFactory {
    /** The API request got no response. */
    public static final AdError apiRequestError = new AdError(AdError.INTERNAL, "Api request failed");

    private ErrorFactory() {
    }

    public static AdError create(String message, Throwable cause) {
        return new AdError(AdError.INTERNAL, message, cause);
    }
}
