// Stand-in for an obfuscated member name of kotlinx-coroutines' Job (a served library): w is
// invokeOnCompletion, handing on to the real one.
@file:JvmName("JobNames")

package app.util

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

fun Job.w(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
