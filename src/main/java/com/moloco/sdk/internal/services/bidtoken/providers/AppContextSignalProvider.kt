package com.moloco.sdk.internal.services.bidtoken.providers

/** The app context signals of a bid token. */
class AppContextSignalProvider(
    val context: android.content.Context
)
