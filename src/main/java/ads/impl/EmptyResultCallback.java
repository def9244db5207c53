/*
 * Ignores both success and failure, filling a ResultCallback slot whose outcome is not needed.
 */
package ads.impl;

import ads.callback.ResultCallback;

// emptyResultCallback implementation
public final class EmptyResultCallback implements ResultCallback {
    @Override
    public void onSuccess(Object result) {
        // do nothing
    }

    @Override
    public void onFailure(Throwable error) {
        // do nothing
    }
}
