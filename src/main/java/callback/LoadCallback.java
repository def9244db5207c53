package callback;

/** Told by a network ad how its load ended; given by the SDK's caller. */
public interface LoadCallback {
}
