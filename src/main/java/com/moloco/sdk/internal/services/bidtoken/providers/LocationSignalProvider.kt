package com.moloco.sdk.internal.services.bidtoken.providers

/** The location signals of a bid token. */
class LocationSignalProvider(
    val storageService: com.moloco.sdk.internal.services.StorageService,
    val locationService: android.location.LocationManager?
)
