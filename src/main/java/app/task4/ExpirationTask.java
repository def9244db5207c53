package app.task4;

import io.bidmachine.ExpirationHandler;
import io.bidmachine.ListenerExpirationTask;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExpirationTask implements Runnable {
    public final AtomicBoolean cancelled;

    public ExpirationTask() {
        this.cancelled = new AtomicBoolean(false);
    }

    @Override
    public final void run() {
        // Once cancelled is set, the task does nothing.
        if (this.cancelled.get()) return;
        // Casts itself to ListenerExpirationTask, so any other subclass throws ClassCastException. A null lookup is
        // skipped.
        ExpirationHandler.Listener listener = (ExpirationHandler.Listener) ((ListenerExpirationTask) this).listenerRef.get();
        if (listener != null) listener.onExpired();
    }
}
