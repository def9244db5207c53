package playback;

/**
 * A listener that the playback event thunks are applied to.
 */
public interface GameCore {
}
