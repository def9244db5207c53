/*
 * Runs submitted tasks one at a time on an underlying executor: tasks queue in order under a lock
 * and only one is handed over at a time. Each task is wrapped in a QueuedRunnable holding this
 * executor, and the queue advances only when scheduleNext is called again.
 */
package app.core2

import app.analytics.QueuedRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(val executor: Executor, val mode: Int) : Executor {
    val tasks = ArrayDeque<Runnable>()
    val lock = Any()
    /**
     * Null means idle, so the next execute hands its task over at once.
     */
    var active: Runnable? = null

    /**
     * Both modes differ only in wrapper arguments; add and offer behave alike on this unbounded
     * deque.
     */
    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    tasks.add(QueuedRunnable(5, this, runnable))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    tasks.offer(QueuedRunnable(25, runnable, this))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    // Polling an empty queue sets active to null, marking the executor idle.
                    active = tasks.poll()
                    active?.let {
                        executor.execute(it)
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    active = tasks.poll()
                    active?.let { nextActive ->
                        executor.execute(nextActive)
                    }
                }
            }
        }
    }
}
