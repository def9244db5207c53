package com.moloco.sdk.internal.services.bidtoken.providers

/** The basic signals of a bid token. */
class BasicSignalProvider
