package exoplayer;

/** A part of the player that knows its player. */
public class PlayerComponent {
    public final PlayerImpl player;

    public PlayerComponent(PlayerImpl player) {
        this.player = player;
    }
}
