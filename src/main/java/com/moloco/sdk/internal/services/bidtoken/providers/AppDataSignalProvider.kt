package com.moloco.sdk.internal.services.bidtoken.providers

/** The app signals of a bid token. */
class AppDataSignalProvider(
    val appDataService: com.moloco.sdk.internal.services.AppInfo
)
