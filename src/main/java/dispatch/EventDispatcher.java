package dispatch;

/** An event ready to be sent to its listeners. */
public interface EventDispatcher {
    void dispatch();
}
