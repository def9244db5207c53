package media.playback;

import dk.Player2;
import dk.Timeline;

/**
 * A player's position as its analytics read it: the timeline, the period playing, whether an ad
 * plays (and which), and the content position in milliseconds.
 */
public class PlayerImpl implements Player2 {
    public Timeline timeline = new Timeline();
    public int periodIndex;
    public boolean playingAd;
    public int adGroupIndex = -1;
    public int adIndex = -1;
    public long contentPositionMs;

    public Timeline currentTimeline() {
        return timeline;
    }

    public int currentPeriodIndex() {
        return periodIndex;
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
}
