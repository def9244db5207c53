/*
 * Declares an interface with no methods, used only as a type marker.
 */
package io.bidmachine;

public interface EmptyMarker {
}
