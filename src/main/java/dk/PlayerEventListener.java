package dk;

/**
 * Listener of player events.
 */
public interface PlayerEventListener {
}
