/*
 * Models an ad error as a parent kind, an int code and a message. fromMessage files free text
 * under INTERNAL, and toString shows the code before the message.
 */
package app.errors;

/** An ad error: its kind (a parent error), a code and a message. */
public class AdsError {
    public static final AdsError INTERNAL = new AdsError(null, 0, "Internal error");
    public static final AdsError SHOW_FAILURE = new AdsError(null, 1, "Show failure");

    public final AdsError type;
    public final int code;
    public final String message;

    public AdsError(AdsError type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    /**
     * The code is always 0, so fromMessage("timeout") prints as "(0) timeout".
     */
    public static AdsError fromMessage(String message) {
        return new AdsError(INTERNAL, 0, message);
    }

    @Override
    public String toString() {
        return String.format("(%s) %s", code, message);
    }
}
