/*
 * Builds, when invoked, the log text for a VisibleAreaCheck scope that is not supported; the text
 * is the same for every kind value.
 */
package ads.visibility

import util.BitUtils

class UnsupportedVisibilityMessage(
    private val metric: VisibleAreaCheck,
    private val kind: Int
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> "Check not supported (scope - ${BitUtils.visibleAreaScopeName(metric.scope)})"
        else -> "Check not supported (scope - ${BitUtils.visibleAreaScopeName(metric.scope)})"
    }
}
