package media.playback;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import media.common.MediaTimeline;
import media.common.PlayerCommandAccessor;
import media.common.TrackGroups;
import options.PlaybackOptions;

/**
 * A player's state as its analytics and views read it: the timeline, the period and item playing,
 * whether an ad plays (and which), the content position in milliseconds, available commands,
 * track selection options, playback state (1 idle, 2 buffering, 3 ready, 4 ended) and tracks.
 */
public class PlayerImpl implements dk.Player2, media.common.Player2, PlayerCommandAccessor {
    public dk.Timeline timeline = new MediaTimeline(Collections.<media.common.TimelinePeriod>emptyList());
    public int periodIndex;
    public int itemIndex;
    public boolean playingAd;
    public int adGroupIndex = -1;
    public int adIndex = -1;
    public long contentPositionMs;
    public final Set<Integer> availableCommands = new HashSet<>();
    private PlaybackOptions options;
    public int playbackState = 1;
    public boolean playWhenReady;
    public String errorMessage;
    public TrackGroups tracks = TrackGroups.EMPTY;

    public PlayerImpl() {
        this(PlaybackOptions.DEFAULT);
    }

    public PlayerImpl(PlaybackOptions options) {
        this.options = options;
    }

    /** The timeline; a plain dk.Timeline is read as one window per period. */
    public MediaTimeline currentTimeline() {
        return timeline instanceof MediaTimeline ? (MediaTimeline) timeline : MediaTimeline.from(timeline);
    }

    public int currentPeriodIndex() {
        return periodIndex;
    }

    public int currentItemIndex() {
        return itemIndex;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public long contentPosition() {
        return contentPositionMs;
    }

    public int currentAdGroupIndex() {
        return playingAd ? adGroupIndex : -1;
    }

    public int currentAdIndex() {
        return playingAd ? adIndex : -1;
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

    public TrackGroups currentTracks() {
        return tracks;
    }

    /** The player's error and why playback is suppressed (0 none). */
    public static final class PlaybackInfo {
        public io.bidmachine.media3.common.PlaybackException error;
        public int suppressionReason;
    }

    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public media.common.TrackInfo trackInfo = new media.common.TrackInfo(Collections.<media.common.TrackGroupInfo>emptyList());

    public media.common.TrackInfo getCurrentTracks() {
        return trackInfo;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Calls come from one thread here, so there is nothing to check. */
    public void verifyThread() {
    }
}
