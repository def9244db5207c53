/*
 * A mutable window record that set refills in place with its media entry, manifest, times, seek
 * and live flags, and its period indexes. Because set leaves isPlaceholder untouched, a reused
 * instance keeps the previous value until a caller writes it.
 */
package app.player.internal;

/** One window of a timeline; set fills it, isPlaceholder is assigned apart. */
public final class TimelineWindow implements BundleValue {
    /**
     * Two distinct sentinel objects; since each is a new Object, each compares equal only to
     * itself.
     */
    public static final Object SINGLE_UID = new Object();
    public static final Object PLACEHOLDER_UID = new Object();

    public Object uid;
    public MediaEntry mediaEntry;
    public Object manifest;
    /**
     * Times whose names end in Ms are in milliseconds; those whose names end in Us are in
     * microseconds.
     */
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveSettings liveSettings;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Takes fourteen parameters in field order, and isPlaceholder is the one instance field it
     * leaves unchanged.
     */
    public void set(Object uid, MediaEntry mediaEntry, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            LiveSettings liveSettings, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaEntry = mediaEntry;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveSettings = liveSettings;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    }
}
