/*
 * Wraps a task in a Runnable whose run picks an action by kind: 0 installs the task as the dynamic
 * super-property getter, 1 to 3 invoke it directly, and other kinds pass it to outside helpers.
 */
package app.ixlerio

import com.vungle.ads.internal.util.ThreadUtil
import com.yandex.div.histogram.DefaultTaskExecutor
import com.yandex.div.internal.util.UiThreadHandler
import org.json.JSONObject
import yads.wg_2

// Runs the action selected by kind with the given task.
class DispatchRunnable2(
    private val kind: Int,
    private val task: () -> Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // The cast is unchecked, so a task returning something else only fails when the getter
            // is invoked.
            @Suppress("UNCHECKED_CAST")
            0 -> SuperPropertyStore.propertiesGetter = task as () -> JSONObject?
            1 -> task()
            2 -> task()
            3 -> task()
            4 -> ThreadUtil.b(task)
            5 -> ThreadUtil.a(task)
            6 -> DefaultTaskExecutor.a(task)
            7 -> UiThreadHandler.a(task)
            else -> wg_2.a(task)
        }
    }
}
