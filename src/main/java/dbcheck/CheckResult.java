package dbcheck;

/** Outcome of a schema check; message tells the expected and found schema when it failed. */
public final class CheckResult {
    public final boolean isValid;
    public final String message;

    public CheckResult(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
