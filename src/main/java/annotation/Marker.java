package annotation;

/**
 * Declares no elements and no retention, so reflection cannot see it at runtime.
 */
public @interface Marker {
}
