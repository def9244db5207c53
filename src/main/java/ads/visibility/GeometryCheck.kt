/*
 * Passes a view only if it meets every configured geometry threshold: shown state, minimum alpha,
 * and minimum width and height in dp. The checks run in this order and stop at the first failure,
 * which is logged as a warning. A null threshold skips its check.
 */
package ads.visibility

import android.view.View
import display.DisplayUtils
import metrics.MetricLogger

/**
 * ### Matches the geometry of the ad with metrics' requirements.
 */
public class GeometryCheck internal constructor(
    private val requireShown: Boolean,
    private val minAlpha: Float?,
    private val minWidthDp: Float?,
    private val minHeightDp: Float?
) : ViewCheck {

    override fun check(view: View): Boolean {
        val isShown = view.isShown
        if (requireShown && !isShown) {
            logger.warn(null) { "Check failed: view is not shown - $view" }
            return false
        }

        val alpha = view.alpha
        if (minAlpha != null && alpha < minAlpha) {
            logger.warn(null) { "Check failed: view alpha ($alpha), must be more then $minAlpha - $view" }
            return false
        }

        val context = view.context
        // Size in dp, rounded to the nearest integer
        val w = (view.width / DisplayUtils.getDisplayMetrics(context).density + 0.5f).toInt()
        // A width equal to the minimum passes; only a strictly smaller width fails.
        if (minWidthDp != null && w < minWidthDp) {
            logger.warn(null) { "Check failed: view width ($w), must be more then $minWidthDp - $view" }
            return false
        }

        val h = (view.height / DisplayUtils.getDisplayMetrics(context).density + 0.5f).toInt()
        if (minHeightDp != null && h < minHeightDp) {
            logger.warn(null) { "Check failed: view height ($h), must be more then $minHeightDp - $view" }
            return false
        }

        return true
    }

    private companion object {
        private val logger = MetricLogger("GeometryMetric")
    }
}
