package com.moloco.sdk.internal.services.bidtoken.providers

/** The impression-level revenue signals of a bid token, from the revenue data made by factory. */
class IlrdSignalProvider(
    val revenueDataFactory: () -> Any
)
