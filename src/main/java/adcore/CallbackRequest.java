package adcore;

/**
 * A request whose outcome is handed to its callback once: currentState tells which of
 * requestResult and errorResult is delivered.
 */
public class CallbackRequest {
    /** Receives the outcome of a request. */
    public interface Callback {
        void onSuccess(Object result);

        void onError(Object error);
    }

    public Callback callback;
    public RequestState currentState;
    public Object requestResult;
    public Object errorResult;
    public boolean canceled;
    public boolean completed;

    public CallbackRequest(Callback callback) {
        this.callback = callback;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public static void markCompleted(CallbackRequest request) {
        request.completed = true;
    }
}
