package player;

/**
 * What an analytics helper reads from the player: where it is in its timeline and whether an ad
 * plays.
 */
public interface Player extends Playable {
    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    boolean isPlayingAd();

    /** Content position in milliseconds. */
    long getCurrentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
