package error;

/** An error of the ad pipeline: a code and message under the error it belongs to (ROOT at the top). */
public final class AppError {
    public static final AppError ROOT = new AppError(null, 0, "ROOT");

    public final AppError parent;
    public final int code;
    public final String message;

    public AppError(AppError parent, int code, String message) {
        this.parent = parent;
        this.code = code;
        this.message = message;
    }

    public static AppError create(String message) {
        return new AppError(ROOT, 0, message);
    }

    public static AppError create(String message, Throwable cause) {
        return new AppError(ROOT, 0, message + ": " + cause);
    }
}
