package common;

/**
 * One event applied to one listener.
 */
public interface Action {
    void invoke(Object listener);
}
