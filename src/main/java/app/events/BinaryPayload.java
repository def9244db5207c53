/*
 * Marker subtype of Payload for the binary kind; it adds no members.
 */
package app.events;

public interface BinaryPayload extends Payload {
}
