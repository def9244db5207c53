package app.player.events;

/** Listens to player events. */
public interface EventListener {
}
