package transport;

/** Sends events for one transport context. */
public interface Transport {
}
