package common;

/** Told whether a deep link was handled. */
public interface CompletionCallback {
    void onComplete(boolean success);
}
