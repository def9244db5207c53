package mraid;

/** Listens to an MRAID ad's timers on behalf of its controller. */
public class MraidListener {
    public final MraidController controller;

    public MraidListener(MraidController controller) {
        this.controller = controller;
    }
}
