/*
 * Fails a view only when HAS_WINDOW_FOCUS is among the configured states and the view lacks window
 * focus; any other listed state is not tested here, so it passes.
 */
package ads.visibility

import android.view.View
import metrics.MetricLogger

/**
 * ### Checks on the view's current state.
 */
public class LifecycleCheck internal constructor(
    private val states: List<ViewState>
) : ViewCheck {

    override fun check(view: View): Boolean {
        if (ViewState.HAS_WINDOW_FOCUS in states && !view.hasWindowFocus()) {
            logger.warn(null) { "Check failed: view has no window focus - $view" }
            return false
        }
        return true
    }

    private companion object {
        private val logger = MetricLogger("LifecycleMetric")
    }
}
