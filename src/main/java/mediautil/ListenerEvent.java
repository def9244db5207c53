package mediautil;

/** One event delivered to a listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
