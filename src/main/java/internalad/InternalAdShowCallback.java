package internalad;

/** The show listener of an internal ad, reporting to the ad's controller. */
public class InternalAdShowCallback implements InternalAdShowListener {
    public final Object controller;

    public InternalAdShowCallback(Object controller) {
        this.controller = controller;
    }
}
