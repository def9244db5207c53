/*
 * Holds a media entry's live-playback offsets in milliseconds and its speed bounds as immutable
 * values. DEFAULT leaves each offset at TimeUtils.TIME_UNSET and both speeds at -3.4028235E38f,
 * which is the negative of Float.MAX_VALUE.
 */
package app.player.internal;

import common.TimeUtils;

import div.serialization.generated.MultiTypeHandler;

/** Live-playback settings of a media entry: target/min/max offsets and min/max speeds. */
public final class LiveSettings implements BundleValue {
    public static final MultiTypeHandler CREATOR = new MultiTypeHandler(2);
    public static final LiveSettings DEFAULT = new LiveSettings(TimeUtils.TIME_UNSET, TimeUtils.TIME_UNSET,
            TimeUtils.TIME_UNSET, -3.4028235E38f, -3.4028235E38f);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    /**
     * The parameters follow the field order: three offsets, then the minimum and maximum speed.
     */
    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
