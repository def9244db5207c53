package com.moloco.sdk.internal.services.bidtoken.providers

/** The connection signals of a bid token. */
class ConnectionSignalProvider(
    val connectionInfoService: android.net.ConnectivityManager?
)
