package ads.visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import common.ViewBounds
import enums.EnumIndex
import metrics.MetricLogger
import util.BitUtils
import kotlin.math.max
import kotlin.math.min

/**
 * ### Checks that the view is not overlapped by other views.
 *
 * @property scope defines which part of the view is checked; only the first scope is supported.
 */
public class OverlapCheck internal constructor(
    private val scope: Int,
    minVisiblePercent: Float
) : ViewCheck {

    /**
     * For example, minVisiblePercent 70 gives maxCoveredPercent 30.
     */
    private val maxCoveredPercent = (100 - minVisiblePercent)

    override fun check(view: View): Boolean {
        // Only ordinal 0 is checked. Ordinals 1 and 2 log and pass, and any other ordinal passes
        // silently.
        when (EnumIndex.ordinalOf(scope)) {
            0 -> {
                val containerView = view

                // Check current view is visible
                val containerRect = Rect()
                // The visible rect is kept for every sibling comparison below.
                val isContainerVisible = containerView.getGlobalVisibleRect(containerRect)
                if (!isContainerVisible) {
                    logger.warn(null) { "Check failed: view is not visible - $containerView" }
                    return false
                }

                // Check that no other views are covering the container
                val rootView = containerView.rootView
                var ancestorView: ViewParent? = containerView.parent
                var childView = containerView
                // Walks up the ViewGroup chain, checking at each level the siblings that follow
                // the current child.
                while (ancestorView is ViewGroup) {
                    // Traverse siblings that come after the current child.
                    // Technically, these views are placed above the current child, so we only need to take care of them.
                    var siblingIndex = ancestorView.indexOfChild(childView) + 1
                    val size = ancestorView.childCount
                    while (siblingIndex < size) {
                        val siblingView = ancestorView.getChildAt(siblingIndex)
                        // INVISIBLE and GONE siblings are ignored.
                        if (siblingView.visibility == View.VISIBLE) {
                            val siblingRect = ViewBounds.getAdjustedWindowBounds(siblingView)
                            if (Rect.intersects(containerRect, siblingRect)) {
                                // Percent of the container area left uncovered by the sibling
                                val area = containerRect.height() * containerRect.width()
                                // A zero area yields 0 and fails whenever minVisiblePercent is
                                // above 0.
                                val coveredPercentage = if (area == 0) {
                                    0f
                                } else {
                                    // Overlap is clamped at 0. For example, container 0..100 and
                                    // sibling 60..200 overlap by 40.
                                    val overlapWidth = max(
                                        0,
                                        min(containerRect.right, siblingRect.right) - max(containerRect.left, siblingRect.left)
                                    )
                                    val overlapHeight = max(
                                        0,
                                        min(containerRect.bottom, siblingRect.bottom) - max(containerRect.top, siblingRect.top)
                                    )
                                    (area - overlapHeight * overlapWidth) * 100f / area
                                }
                                // The first sibling that fails ends the check, and the remaining
                                // siblings and ancestors are skipped.
                                if (coveredPercentage < 100 - maxCoveredPercent) {
                                    logger.warn(null) {
                                        "Check failed: view is covered by another view ($coveredPercentage% / " +
                                            "$maxCoveredPercent%) - $childView, overlapping view - $siblingView)"
                                    }
                                    return false
                                }
                            }
                        }
                        siblingIndex++
                    }

                    // Stop traversing if we reach the root view
                    if (ancestorView === rootView) {
                        // Null fails the loop condition, so continue exits the walk.
                        ancestorView = null
                        continue
                    }

                    // Traverse ancestors
                    childView = ancestorView
                    ancestorView = ancestorView.parent
                }
            }
            1 -> logger.info(null) { "Check not supported (scope - ${BitUtils.overlapScopeName(scope)})" }
            2 -> logger.info(null) { "Check not supported (scope - ${BitUtils.overlapScopeName(scope)})" }
        }
        // Reached when every sibling passed or the scope is not checked.
        return true
    }

    private companion object {
        private val logger = MetricLogger("OverlapMetric")
    }
}
