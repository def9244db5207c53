package app.core;

/**
 * The per-context buffer a JSON context keeps (JsonContext.buffer); nothing in the repo reads it.
 */
public final class JsonBuffer {
}
