package app.callbacks;

/** Receives a result: its code and its value. */
public interface ResultTarget {
    void deliver(int code, Object value);
}
