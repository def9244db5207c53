// Stand-in for an obfuscated name of kotlinx-coroutines' Dispatchers object (a served library):
// a is the default dispatcher, handing on to Dispatchers.Default.
package wq

import cr.e_2
import kotlinx.coroutines.Dispatchers

object o0_2 {
    @JvmField
    val a = e_2(Dispatchers.Default)
}
