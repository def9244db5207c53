package gam;

/** The show listener of an internal GAM ad, reporting to the ad's controller. */
public class GamShowCallback implements GamShowListener {
    public final Object controller;

    public GamShowCallback(Object controller) {
        this.controller = controller;
    }
}
