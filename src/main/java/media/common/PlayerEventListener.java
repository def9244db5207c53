package media.common;

import media.text.CueSet;

/**
 * Player events a view listens to; each does nothing unless overridden.
 */
public interface PlayerEventListener {
    default void onPositionDiscontinuity(MediaItemInfo oldPosition, MediaItemInfo newPosition, int reason) {
    }

    default void onCues(CueSet cueGroup) {
    }

    default void onTracksChanged(TrackGroups tracks) {
    }

    default void onPositionChanged(CueList newPosition) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackStateChanged(int state) {
    }
}
