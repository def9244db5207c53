package com.moloco.sdk.internal.services.bidtoken.providers

/** The app lifecycle signals of a bid token. */
class AppLifecycleSignalProvider(
    val appLifecycleService: androidx.lifecycle.Lifecycle
)
