package media.playback;

import java.util.HashSet;
import java.util.Set;

import media.common.MediaTimeline;
import media.common.Player2;
import media.common.PlayerCommandAccessor;
import media.common.TrackGroups;
import options.PlaybackOptions;

/**
 * A player's state as its views read it: available commands, track selection options, playback
 * state (1 idle, 2 buffering, 3 ready, 4 ended), timeline, tracks and current indexes.
 */
public class PlayerImpl implements Player2, PlayerCommandAccessor {
    public final Set<Integer> availableCommands = new HashSet<>();
    private PlaybackOptions options;
    public int playbackState = 1;
    public boolean playWhenReady;
    public boolean playingAd;
    public String errorMessage;
    public MediaTimeline timeline = MediaTimeline.EMPTY;
    public TrackGroups tracks = TrackGroups.EMPTY;
    public int periodIndex;
    public int itemIndex;

    public PlayerImpl(PlaybackOptions options) {
        this.options = options;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return availableCommands.contains(command);
    }

    public PlaybackOptions currentPlaybackOptions() {
        return options;
    }

    public void applyPlaybackOptions(PlaybackOptions options) {
        this.options = options;
    }

    public int playbackState() {
        return playbackState;
    }

    public MediaTimeline currentTimeline() {
        return timeline;
    }

    public TrackGroups currentTracks() {
        return tracks;
    }

    public int currentPeriodIndex() {
        return periodIndex;
    }

    public int currentItemIndex() {
        return itemIndex;
    }
}
