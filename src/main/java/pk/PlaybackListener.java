package pk;

/**
 * Listener of playback events.
 */
public interface PlaybackListener {
}
