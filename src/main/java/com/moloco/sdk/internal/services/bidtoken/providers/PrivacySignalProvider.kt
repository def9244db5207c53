package com.moloco.sdk.internal.services.bidtoken.providers

/** The privacy signals of a bid token. */
class PrivacySignalProvider(
    val privacyService: com.moloco.sdk.internal.services.bidtoken.BidTokenPrivacyService
)
