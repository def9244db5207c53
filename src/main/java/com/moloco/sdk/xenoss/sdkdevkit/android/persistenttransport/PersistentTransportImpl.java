package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps each URL to send in its queue of pending deliveries, in arrival order.
 */
public final class PersistentTransportImpl implements PersistentTransport {
    public final Queue<String> pending = new ConcurrentLinkedQueue<>();

    @Override
    public final void send(String url) {
        this.pending.add(url);
    }
}
