/*
 * Compares two values with Kotlin ==, so two nulls are equal.
 */
package mediautil

object PlayerUtil {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
