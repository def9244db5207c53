package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

/**
 * Sends tracking URLs so that none is lost before it is delivered.
 */
public interface PersistentTransport {
    void send(String url);
}
