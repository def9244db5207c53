package core;

import common.CompletionCallback;

public final class Callbacks {
    private Callbacks() {
    }

    public static void deliver(CompletionCallback callback, boolean success) {
        if (callback != null) {
            callback.onComplete(success);
        }
    }
}
