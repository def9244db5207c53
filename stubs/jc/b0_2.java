package jc;

/** Stand-in for ExoPlayer's Util (shrunk name): j bounds a value to [min, max]. */
public final class b0_2 {
    private b0_2() {
    }

    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
