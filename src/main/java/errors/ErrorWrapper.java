package errors;

/** A failure together with the reason it is reported under. */
public class ErrorWrapper extends Exception {
    public final Object reason;

    public ErrorWrapper(Throwable cause, Object reason) {
        super(String.valueOf(reason), cause);
        this.reason = reason;
    }

    public static ErrorWrapper wrap(Throwable cause, Object reason) {
        return new ErrorWrapper(cause, reason);
    }
}
