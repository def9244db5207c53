/*
 * Reports a success flag to either callback type, doing nothing when the callback is null.
 */
package core;

import common.Callback;
import common.CompletionCallback;

public final class Callbacks {
    private Callbacks() {
    }

    public static void deliver(CompletionCallback callback, boolean success) {
        if (callback != null) {
            callback.onComplete(success);
        }
    }

    /**
     * The same null check applies to the generic Callback, whose result type is Boolean.
     */
    public static void deliver(Callback<Boolean, ?> callback, boolean success) {
        if (callback != null) {
            callback.execute(success);
        }
    }
}
