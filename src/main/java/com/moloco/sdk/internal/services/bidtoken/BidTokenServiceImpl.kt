package com.moloco.sdk.internal.services.bidtoken

/** The bid token service: server tokens from the fetcher, client tokens from the client service. */
class BidTokenServiceImpl(
    val serverBidFetcher: ServerBidTokenService,
    val client: ClientBidTokenService
)
