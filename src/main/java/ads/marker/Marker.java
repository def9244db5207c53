/*
 * Marker annotation with no elements; without @Retention, it is not readable through reflection.
 */
package ads.marker;

public @interface Marker {}
