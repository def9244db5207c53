package media.util;

/** One event, sent to each listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
