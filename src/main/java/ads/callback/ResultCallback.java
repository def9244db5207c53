/*
 * Callback contract reporting either a result object or a failure.
 */
package ads.callback;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
