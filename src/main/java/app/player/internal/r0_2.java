package app.player.internal;

/** A playback error (shrunk name). */
public class r0_2 extends Exception {
    public r0_2(String message) {
        super(message);
    }
}
