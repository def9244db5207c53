package tracking

import app.analytics.TimerManager
import app.analytics.TimerState
import org.json.JSONObject
import sdk.Analytics

/**
 * Ends the named timer at time and tracks the event with its running time in seconds under
 * "#duration" (paused spans left out). Without a started timer the event goes out without it.
 */
class TimedEndEvent(
    private val name: String,
    private val time: Long,
    private val analytics: Analytics,
    private val properties: JSONObject?
) : Runnable {
    override fun run() {
        val manager = TimerManager.lazyLock.value as TimerManager
        manager.endTimer(name, time)
        val props = if (properties == null) JSONObject() else JSONObject(properties.toString())
        @Suppress("UNCHECKED_CAST")
        val timers = manager.timers as java.util.HashMap<String, TimerState>
        val state = synchronized(timers) { timers.remove(name) }
        if (state != null) {
            var running = state.accumulatedDuration
            if (!state.paused) {
                running += state.endTime - state.startTime
            }
            props.put("#duration", running / 1000.0)
        }
        analytics.track(props, name, false)
    }
}
