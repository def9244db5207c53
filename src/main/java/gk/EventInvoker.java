package gk;

/**
 * One player event applied to one listener.
 */
public interface EventInvoker {
    void invoke(Object listener);
}
