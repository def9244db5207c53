package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

/**
 * Sends tracking events through the persistent transport (PersistSuspendLambda runs each send).
 */
public final class TrackingEventHandler {
    public final PersistentTransport persistentTransport;

    public TrackingEventHandler(PersistentTransport persistentTransport) {
        this.persistentTransport = persistentTransport;
    }
}
