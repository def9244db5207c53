package media.util;

/** Takes one listener item. */
public interface ListenerConsumer {
    void accept(Object item);
}
