/*
 * Maps int codes to names through a fixed event map and a scope list. Codes that are not listed
 * fall back to text instead of failing.
 */
package util

/** Names of the int-coded enums (value = ordinal + 1, 0 = none) used in log texts. */
object BitUtils {
    private val EVENTS = mapOf(
        1 to "IS_INTERACTED", 2 to "IS_SHOWN", 3 to "IS_HIDDEN", 6 to "IS_EXPANDED",
        9 to "IS_MUTED", 10 to "IS_UNMUTED", 13 to "DISPOSED"
    )
    private val SCOPES = listOf("FULL", "PARTIAL", "ANY")

    @JvmStatic
    fun eventName(event: Int): String = EVENTS[event] ?: "EVENT_$event"

    @JvmStatic
    fun overlapScopeName(scope: Int): String = scopeName(scope)

    @JvmStatic
    fun visibleAreaScopeName(scope: Int): String = scopeName(scope)

    /**
     * Scope 1 gives FULL and 3 gives ANY. 0 or 4 fall outside the list and give the text "null".
     */
    private fun scopeName(scope: Int): String = SCOPES.getOrNull(scope - 1) ?: "null"
}
