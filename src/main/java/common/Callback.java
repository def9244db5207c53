package common;

/** A one-argument callback. */
public interface Callback<A, R> {
    R execute(A arg);
}
