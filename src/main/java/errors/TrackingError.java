package errors;

/** Why a tracking URL could not be reached. */
public final class TrackingError {
    public final String message;

    private TrackingError(String message) {
        this.message = message;
    }

    public static TrackingError create(String message) {
        return new TrackingError(message);
    }
}
