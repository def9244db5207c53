package app.shared;

/** The state shared through SharedHolder.instance. */
public final class SharedState {
}
