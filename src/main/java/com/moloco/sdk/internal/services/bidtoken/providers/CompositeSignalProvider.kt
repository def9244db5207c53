package com.moloco.sdk.internal.services.bidtoken.providers

/** All signal providers of a bid token, in order. */
class CompositeSignalProvider(
    val providers: List<Any>
)
