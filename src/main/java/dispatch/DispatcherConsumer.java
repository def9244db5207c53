package dispatch;

/** Takes one dispatcher and fires it. */
public interface DispatcherConsumer {
    void accept(Object dispatcher);
}
