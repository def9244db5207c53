package app.player.internal;

/**
 * Holds the player that a metrics session is created for.
 */
public final class PlayerHolder {
    public final Object player;

    public PlayerHolder(Object player) {
        this.player = player;
    }
}
