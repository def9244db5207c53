package app.player.events;

/** Where a player event comes from. */
public interface EventSource {
}
