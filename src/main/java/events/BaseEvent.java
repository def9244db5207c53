package events;

/**
 * Base of the pooled objects: pool.ObjectPool calls clear() when an instance is handed back.
 */
public class BaseEvent {
    public void clear() {
    }
}
