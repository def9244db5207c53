/*
 * Lazily formats a cleanup-count log line, reading the shared counter only when invoked; mode 0
 * gives the finished wording.
 */
package media.cache

import kotlin.jvm.internal.Ref

class CleanupResultLog(private val result: Ref.IntRef, private val mode: Int) : () -> String {
    override fun invoke() =
        when (mode) {
            0 -> "Cleanup is finished, total removed count: ${result.element}"
            else -> "Cleanup unused files completed, removed count: ${result.element}"
        }
}
