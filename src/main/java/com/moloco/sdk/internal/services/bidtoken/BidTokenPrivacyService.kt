package com.moloco.sdk.internal.services.bidtoken

/** The privacy settings that a bid token carries, read from local storage. */
class BidTokenPrivacyService(
    val localStorageSettingsProvider: com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl
)
