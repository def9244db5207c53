package app.constants;

/** Outcome names of the Play Core flows. */
public final class AppConstants {
    public static final String REVIEW_FAILED = "reviewFailed";

    private AppConstants() {
    }
}
