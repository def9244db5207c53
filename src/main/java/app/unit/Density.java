package app.unit;

/**
 * Screen density of the current context, handed to arrangements and intrinsic measures.
 */
public interface Density {
    float getDensity();
}
