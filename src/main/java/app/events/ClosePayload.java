/*
 * Marker subtype of Payload for the close kind; it adds no members.
 */
package app.events;

public interface ClosePayload extends Payload {
}
