/*
 * Holds an expiration listener only through a weak reference, so the listener can be collected
 * while the task is pending.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import app.task4.ExpirationTask;

import java.lang.ref.WeakReference;

public final class ListenerExpirationTask extends ExpirationTask {

    public final WeakReference<ExpirationHandler.Listener> listenerRef;

    public ListenerExpirationTask(@NonNull ExpirationHandler.Listener listener) {
        listenerRef = new WeakReference<>(listener);
    }

}
