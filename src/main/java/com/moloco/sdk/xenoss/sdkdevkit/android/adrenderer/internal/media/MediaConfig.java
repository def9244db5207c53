/*
 * Immutable media settings: a chunk size, whether streaming is on, and a minimum playable duration
 * in seconds. equals compares the three stored fields. A fixed 209715200 also appears in the hash
 * and in toString as mediaCacheDiskCleanUpLimit, but it is not stored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import hashing.BitUtils;

public final class MediaConfig {
    public final int chunkSize;
    public final double minStreamingPlayableDurationSecs;
    public final boolean streamingEnabled;

    /**
     * The parameters come in the order chunk size, duration, streaming flag. MediaConfigDefaults
     * passes 512000, 1.0 and false in that order.
     */
    public MediaConfig(int i, double d, boolean z) {
        this.chunkSize = i;
        this.streamingEnabled = z;
        this.minStreamingPlayableDurationSecs = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) obj;
        if (this.chunkSize != mediaConfig.chunkSize || this.streamingEnabled != mediaConfig.streamingEnabled) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.minStreamingPlayableDurationSecs, mediaConfig.minStreamingPlayableDurationSecs) == 0;
    }

    public final int hashCode() {
        // The constant term adds the same amount to every hash, so only the three fields tell
        // instances apart.
        return Integer.hashCode(209715200) + ((Double.hashCode(this.minStreamingPlayableDurationSecs) + BitUtils.combine(this.streamingEnabled, Integer.hashCode(this.chunkSize) * 31, 31)) * 31);
    }

    public final String toString() {
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.streamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
    }
}
