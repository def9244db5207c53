// Stand-in for kotlinx-coroutines' StateFlow under an obfuscated name (a served library).
package zq

import kotlinx.coroutines.flow.StateFlow

interface y1_2 : StateFlow<Any?>
