// Stand-in for kotlinx-coroutines' Flow under an obfuscated name (a served library): a Flow handing on to the one it wraps.
package zq

import kotlinx.coroutines.flow.Flow

class k_2(flow: Flow<Any?>) : Flow<Any?> by flow
