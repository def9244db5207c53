package com.moloco.sdk.internal.services.bidtoken.providers

/** The device signals of a bid token, from the context. */
class DeviceContextSignalProvider(
    val context: android.content.Context
)
