/*
 * Wraps one target object and a kind code so that one class can fill two roles. As an Executable
 * it sets a received context builder on the target, which must be a Session.Builder. As a message
 * supplier it formats a log line from the target each time get is called, so the text reflects the
 * target's state at that moment.
 */
package io.bidmachine;

import io.bidmachine.protobuf.sdk.Session;
import logging.LogMessageSupplier;

import java.util.concurrent.ExecutorService;

public final class DeferredLog implements Executable, LogMessageSupplier, MessageSource {
    public final Object target;
    public final int kind;

    public DeferredLog(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public void execute(Object value) {
        ((Session.Builder) target).setContext((Session.Context.Builder) value);
    }

    @Override
    public Object get() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 1 expects a TrackEventType and kind 3 a NetworkConfig; every other kind, 0 and 2
        // included, casts the target to a NetworkAdapter, so a target of the wrong type fails with
        // ClassCastException.
        switch (kind) {
            case 1:
                return String.format(
                        "Dispatching event to server - %s",
                        ((TrackEventType) target)
                );
            case 3:
                return String.format(
                        "Load network from json config completed successfully: %s",
                        ((NetworkConfig) target).getNetworkKey()
                );
            default: {
                NetworkAdapter adapter = (NetworkAdapter) target;
                ExecutorService executor = NetworkInitializer.executor;
                return String.format(
                        "Initialization completed: %s, %s",
                        adapter.obtainNetworkSdkVersion(),
                        adapter.getAdapterVersion()
                );
            }
        }
    }
}
