/*
 * Null-safe equality for Java callers.
 */
package legacyutil

object LegacyPlayerUtil {
    /**
     * Kotlin's == makes two nulls equal and otherwise calls equals.
     */
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
