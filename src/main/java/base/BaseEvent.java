package base;

/**
 * The pooled base under this package name; the one implementation is events.BaseEvent.
 */
public class BaseEvent extends events.BaseEvent {
}
