@file:JvmName("ServerBidTokenServiceHolder")

package com.moloco.sdk.internal.services.bidtoken

private val serverBidTokenServiceKey = com.google.android.gms.ads.internal.util.a.l(10)

/** The one server bid token service (ServiceFactory, index 10). */
val serverBidTokenService: ServerBidTokenService
    get() = serverBidTokenServiceKey.value as ServerBidTokenService
