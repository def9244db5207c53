package app.analytics

import app.client.ClientInfo
import app.core.SdkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves one event of the client's own, unless saving is paused: its properties come from the
 * provider, and it is tracked under its name and time (enabled: as an internal event).
 */
class EventSaveTask(
    @JvmField val paused: Boolean,
    @JvmField val timestamp: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val enabled: Boolean,
    @JvmField val name: String,
    @JvmField val provider: EventProvider,
) : Runnable {
    override fun run() {
        if (paused) {
            return
        }
        scope.launch {
            val core = SdkHelper.getCoreInstance()
            val properties = provider.fetch(core.context, ClientInfo(core.appId, SdkHelper.getInstance().channel))
            SdkHelper.getTracker().track(name, timestamp, "track", enabled, properties, null)
        }
    }
}
