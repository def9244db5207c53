// Stand-ins for obfuscated names of kotlinx-coroutines (a served library), handing on to the real
// ones: c0_2 = CoroutineName, b1_2.b = GlobalScope.
@file:OptIn(DelicateCoroutinesApi::class)

package wq

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

class c0_2(name: String) : CoroutineContext by CoroutineName(name)

object b1_2 {
    @JvmField
    val b: CoroutineScope = GlobalScope
}
