package renderer;

/** Brings the renderer up to the playback position; update runs the given step. */
public final class PlaybackController {
    private final Runnable step;

    public PlaybackController(Runnable step) {
        this.step = step;
    }

    public void update() {
        step.run();
    }
}
