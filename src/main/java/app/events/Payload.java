package app.events;

/**
 * Marker interface for payloads.
 * @see TextPayload
 * @see BinaryPayload
 * @see ClosePayload
 */
public interface Payload {
}
