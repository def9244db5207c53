package com.moloco.sdk.internal.services.bidtoken

/** Keeps the server bid token, fetched through the API in its scope and refreshed by the tickable. */
class ServerBidTokenService(
    val bidTokenService: BidTokenApi,
    val scope: kotlinx.coroutines.CoroutineScope,
    val tickable: BidTokenTickable
)
