/*
 * Marker subtype of Payload for the text kind; it adds no members.
 */
package app.events;

public interface TextPayload extends Payload {
}
