package player;

/**
 * The format of a buffer event.
 */
public final class Tickable {
}
