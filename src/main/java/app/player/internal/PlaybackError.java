/*
 * A checked exception for playback failures that carries only a message.
 */
package app.player.internal;

/** A playback error. */
public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
