package com.moloco.sdk.internal.services.bidtoken.providers

/** The SDK signals of a bid token. */
class SdkInfoSignalProvider(
    val sdkInfoProvider: com.moloco.sdk.internal.services.SdkInfoProvider
)
