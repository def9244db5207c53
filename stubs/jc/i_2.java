package jc;

/** Stand-in for ExoPlayer's listener-set event (shrunk name): one call on one listener. */
public interface i_2<T> {
    void invoke(T listener);
}
