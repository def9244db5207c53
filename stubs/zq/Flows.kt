// Stand-ins for obfuscated names of kotlinx-coroutines' flow classes (a served library); each hands
// on to the real StateFlow/SharedFlow: g1_2 = MutableStateFlow, a2_2 = StateFlowImpl, n1_2 = SharedFlowImpl, i1_2/h1_2 = the
// read-only wrappers (ReadonlyStateFlow/ReadonlySharedFlow).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package zq

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface g1_2 : MutableStateFlow<Any?>

class a2_2(initial: Any?) : g1_2, MutableStateFlow<Any?> by MutableStateFlow(initial)

class n1_2(replay: Int, extraBufferCapacity: Int) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity)

class i1_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

class h1_2(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
