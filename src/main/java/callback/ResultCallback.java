package callback;

/** Result of an asynchronous call. */
public interface ResultCallback {
    default void onCallBack(int code, String extData) {
    }

    default void onSuccess(Object result) {
    }

    default void onFailure(Object error) {
    }
}
