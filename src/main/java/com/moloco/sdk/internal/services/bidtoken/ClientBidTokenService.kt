package com.moloco.sdk.internal.services.bidtoken

/** Builds client bid tokens from the signal providers, encrypted, for the session. */
class ClientBidTokenService(
    val httpService: com.moloco.sdk.internal.services.NetworkService,
    val sessionService: BidTokenSessionService,
    val encryptionService: com.moloco.sdk.internal.services.encryption.EncryptionService,
    val bidTokenProvider: com.moloco.sdk.internal.services.bidtoken.providers.CompositeSignalProvider
)
