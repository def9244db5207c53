package app.player.events;

/**
 * A listener that the player event invokers are applied to.
 */
public interface GameCore {
}
