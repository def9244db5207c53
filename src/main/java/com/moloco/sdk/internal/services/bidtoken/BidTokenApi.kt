package com.moloco.sdk.internal.services.bidtoken

/** Fetches server bid tokens over the HTTP client, with the device data it reports. */
class BidTokenApi(
    val httpClient: yo.c_2,
    val deviceInfoProvider: DeviceInfoProvider,
    val deviceJsonBuilder: DeviceJsonBuilder
)
