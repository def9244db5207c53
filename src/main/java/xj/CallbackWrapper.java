/*
 * Wraps an AdProcessCallback and forwards each of the ten steps it overrides, unchanged, to the
 * wrapped instance. The class isn't final, so a subclass can override single steps while the rest
 * still pass through. The public field keeps the callback at its own type T.
 */
package xj;

import errors.AdError;

import io.bidmachine.AdProcessCallback;

/**
 * Hands every process step on to the wrapped callback.
 */
public class CallbackWrapper<T extends AdProcessCallback> implements AdProcessCallback {
    public final T callback;

    /**
     * A null callback is accepted here and throws NullPointerException on the first forwarded
     * step.
     */
    public CallbackWrapper(T callback) {
        this.callback = callback;
    }

    @Override
    public void processLoadSuccess() {
        callback.processLoadSuccess();
    }

    @Override
    public void processLoadFail(AdError error) {
        // The error goes on as it is, null included.
        callback.processLoadFail(error);
    }

    @Override
    public void processShown() {
        callback.processShown();
    }

    @Override
    public void processShowFail(AdError error) {
        callback.processShowFail(error);
    }

    @Override
    public void processClickVerified() {
        callback.processClickVerified();
    }

    @Override
    public void processClosed() {
        callback.processClosed();
    }

    @Override
    public void processDestroy() {
        callback.processDestroy();
    }

    @Override
    public void processExpired() {
        callback.processExpired();
    }

    @Override
    public void processFillAd() {
        callback.processFillAd();
    }

    @Override
    public void processFinished() {
        callback.processFinished();
    }
}
