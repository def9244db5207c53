/*
 * Every callback has an empty default body, so implementers override only the events they need.
 */
package player;

/**
 * Listener of player events.
 */
public interface PlayerListener {
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * This callback takes media3's Metadata type, while the others take this package's types.
     */
    default void onMetadata(androidx.media3.common.Metadata metadata) {
    }

    default void onCues(text.CueGroup cueGroup) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }
}
