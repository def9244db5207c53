package adcontrol;

/**
 * Holds the current ad controller; null until one is registered.
 */
public final class AdRegistry {
    public AdController controller;
}
