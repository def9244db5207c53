package com.moloco.sdk.internal.services.bidtoken.providers

/** The device state signals of a bid token. */
class DeviceStateSignalProvider(
    val deviceStateService: com.moloco.sdk.internal.services.DeviceInfo
)
