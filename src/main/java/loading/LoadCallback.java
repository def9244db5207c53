package loading;

/** Told when the emoji metadata has loaded, or why it could not. */
public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
