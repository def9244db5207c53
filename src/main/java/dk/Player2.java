package dk;

/**
 * A media player (one that plays media: a player.Playable).
 */
public interface Player2 extends player.Playable {
}
