/*
 * Holds an ad error's int code, message and optional cause. The static factories all use code
 * INTERNAL and differ only in whether a cause is attached.
 */
package errors;

/**
 * An ad error: a code and a message, with the cause when there is one.
 */
public class AdError {
    public static final int INTERNAL = 0;

    public final int code;
    public final String message;
    /**
     * Private and read only through getCause; null when built with the two-argument constructor.
     */
    private final Throwable cause;

    public AdError(int code, String message) {
        this(code, message, null);
    }

    public AdError(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static AdError fromMessage(String message) {
        return new AdError(INTERNAL, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        // Gives "(0) timeout" for code 0 and message "timeout"; the cause is not included.
        return "(" + code + ") " + message;
    }

    public static AdError create(String message) {
        return fromMessage(message);
    }

    public static AdError of(String message, Throwable cause) {
        return new AdError(INTERNAL, message, cause);
    }
}
