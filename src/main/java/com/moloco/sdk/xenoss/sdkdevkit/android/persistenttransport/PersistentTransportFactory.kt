package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

/** Makes a new persistent transport for each caller. */
val persistentTransportFactory: () -> PersistentTransport = { PersistentTransportImpl() }
