package gk;

public final class VersionInfo2 {
    /** Marks an unset or end-of-source time; toMicros passes it through unchanged. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private VersionInfo2() {
    }

    public static long toMicros(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000;
    }
}
