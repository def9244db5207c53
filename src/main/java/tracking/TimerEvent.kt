package tracking

import app.analytics.TimerManager
import app.analytics.TimerState

/**
 * A timer step run on the analytics queue: mode 1 starts the named timer at time, 2 pauses it and
 * 0 resumes it (times from SystemClock.elapsedRealtime).
 */
class TimerEvent(private val name: String, private val time: Long, private val mode: Int) : Runnable {
    override fun run() {
        val manager = TimerManager.lazyLock.value as TimerManager
        when (mode) {
            1 -> manager.startTimer(name, TimerState().also { it.startTime = time })
            2 -> manager.updateTimerPause(name, time, true)
            else -> manager.updateTimerPause(name, time, false)
        }
    }
}
