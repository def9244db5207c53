/*
 * Exposes one SharedState, created once and shared by every user of the interface.
 */
package app.shared;

public interface SharedHolder {
    public static final SharedState instance = new SharedState();
}
