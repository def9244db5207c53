package viewability;

/** Measures a shown ad's viewability; its events go to the listener. */
public class ViewabilityTracker {
    public internalad.InternalAdShowCallback listener;
}
