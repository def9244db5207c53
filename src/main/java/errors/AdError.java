package errors;

/** An ad SDK error: a code and a message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError create(String message) {
        return new AdError(0, message);
    }

    @Override
    public String toString() {
        return String.format("(%s) %s", code, message);
    }
}
