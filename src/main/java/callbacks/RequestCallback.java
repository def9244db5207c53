package callbacks;

/**
 * The outcome of a request: its response or its error.
 */
public interface RequestCallback {
    void onSuccess(Object response);

    void onFail(Object error);
}
