package tracking;

/**
 * Hears about the tracking of an ad event.
 */
public interface TrackCallback {
}
