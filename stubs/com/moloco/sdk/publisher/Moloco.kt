// Stand-in for the Moloco SDK's public entry (outside code that cannot be had): it hands out the
// SDK's own init service and bid token service, a plain scope, and an ad factory that makes no ads.
package com.moloco.sdk.publisher

import com.moloco.sdk.internal.services.init.InitManager
import com.moloco.sdk.internal.services.init.PlayerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object Moloco {
    @JvmStatic
    fun createInitService(): Any = InitManager(PlayerHolder())

    @JvmStatic
    fun createAdFactory(): Any = Any()

    @JvmStatic
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    @JvmStatic
    fun createBidTokenProvider(): Any = com.google.android.gms.ads.internal.util.a.l(11).value as Any
}
