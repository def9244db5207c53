/*
 * A Runnable that unregisters a broadcast receiver from its context when run, so the removal can
 * be handed to an executor.
 */
package app.executor;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Kind 1: unregisters receiver from context, off the broadcast thread. */
public final class ExecutorTask implements Runnable {
    private final int kind;
    private final BroadcastReceiver receiver;
    private final Context context;

    public ExecutorTask(int kind, BroadcastReceiver receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        // Unregisters whatever kind was given; the kind does not change what run does.
        context.unregisterReceiver(receiver);
    }
}
