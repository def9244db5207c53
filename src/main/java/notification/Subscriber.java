/*
 * Mutable holder for the one listener EventManager keeps per event type.
 */
package notification;

public final class Subscriber {
    public EventListener2 listener;
}
