package media;

/**
 * Listener of audio events.
 */
public interface AudioListener {
}
