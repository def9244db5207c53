package mk;

/**
 * The payload of one player event, handed to an event invoker with its period.
 */
public final class EventPayload {
}
