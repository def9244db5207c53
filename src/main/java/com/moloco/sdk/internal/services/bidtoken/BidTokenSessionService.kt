package com.moloco.sdk.internal.services.bidtoken

/** The session data of a client bid token: stored values and location. */
class BidTokenSessionService(
    val storageService: com.moloco.sdk.internal.services.StorageService,
    val locationService: android.location.LocationManager?
)
