/*
 * A mutable period record that set refills in place, so one instance can be reused for successive
 * periods.
 */
package app.player.internal;

import ads.AdState;

/** One period of a timeline; set fills it. */
public final class TimelinePeriod implements BundleValue {
    public Object id;
    public Object uid;
    public int windowIndex;
    /**
     * Durations and positions in this class are in microseconds.
     */
    public long durationUs;
    public long positionInWindowUs;
    public AdState adState;
    public boolean isPlaceholder;

    /**
     * set overwrites every field, so nothing from a previous fill survives.
     */
    public void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdState adState,
            boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adState = adState;
        this.isPlaceholder = isPlaceholder;
    }
}
