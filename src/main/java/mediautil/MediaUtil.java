package mediautil;

/** Media value helpers. */
public final class MediaUtil {
    /** value limited to the range min to max. */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
