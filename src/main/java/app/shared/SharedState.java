package app.shared;

/**
 * The one shared instance that SharedHolder holds.
 */
public final class SharedState {
}
