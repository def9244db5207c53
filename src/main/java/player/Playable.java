package player;

/**
 * Something that plays media.
 */
public interface Playable {
}
