package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Helpers {
    /** Starts block in scope. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Job = scope.launch { block() }

    /** The texts joined with ", ". */
    @JvmStatic
    fun joinText(texts: List<String>): String = texts.joinToString(", ")
}
