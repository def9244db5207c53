package app.unit;

/**
 * Helpers for density-independent pixel values kept as plain floats.
 */
public final class Dp {

    private Dp() {
    }

    /** Compares two Dp values the way Float.equals does (NaN equals NaN). */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Text form of a Dp value: "1.5.dp", or "Dp.Unspecified" for NaN. */
    public static String describe(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
