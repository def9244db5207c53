package playback;

/** Hands the player's events to its analytics collector. */
public class PlayerEventRelay {
    public final Object collector;

    public PlayerEventRelay(Object collector) {
        this.collector = collector;
    }
}
