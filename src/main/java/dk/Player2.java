package dk;

/**
 * A media player.
 */
public interface Player2 {
}
