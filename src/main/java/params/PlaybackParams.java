package params;

/**
 * Playback speed and pitch of a player.
 */
public final class PlaybackParams {
}
