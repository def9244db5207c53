package media.common;

/**
 * A media player, as its views see it.
 */
public interface Player2 {
}
