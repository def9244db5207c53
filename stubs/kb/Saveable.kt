// Stand-in glue (Compose runtime-saveable, a served library): the real rememberSaveable as kb.a.x0 calls it, for the runtime state (w0.j1_2) that its caller keeps: saved as its value, restored as a state of it.
@file:JvmName("Saveable")

package kb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

private val stateSaver = Saver<w0.j1_2, Any>({ it.value }, { w0.d0_2.D(it, w0.c3_2.a) })

@Composable
fun rememberState(inputs: Array<Any?>, init: lq.a): Any = rememberSaveable(*inputs, saver = stateSaver) { init.invoke() as w0.j1_2 }
