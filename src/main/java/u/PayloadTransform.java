package u;

/**
 * Turns one payload into another.
 */
public interface PayloadTransform {
    Object apply(Object payload);
}
