package com.moloco.sdk.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

/** Sends tracking URLs through the persistent transport. */
class TransportClient(val transport: PersistentTransport) {
    fun send(url: String) = transport.send(url)
}
