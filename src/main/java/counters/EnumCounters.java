package counters;

/**
 * Next id handed to a PlaybackState constant; ids are taken in declaration order from 0.
 */
public final class EnumCounters {
    public static int playbackStateNext;
}
