package player;

/**
 * Listener of player events.
 */
public interface PlayerListener {
}
