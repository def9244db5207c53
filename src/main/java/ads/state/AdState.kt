/*
 * Tracks an ad's lifecycle as atomic boolean flags and reports integer event codes to a
 * lock-guarded set of observers. The mutator methods use compareAndSet, so an event is sent only
 * when a flag actually changes, and they return that result. An AdStateLogger is attached at
 * construction, so every notified event is logged. destroy() resets every flag, sends DISPOSED,
 * then detaches all observers.
 */
package ads.state

import common.Logger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ### default implementation for an AdState
 */
open class AdState(parent: String) {

    val logger: Logger = Logger("DefaultAdState ($parent)", 19)

    val visible = AtomicBoolean(false)

    val interacted = AtomicBoolean(false)

    val loaded = AtomicBoolean(false)

    val destroyed = AtomicBoolean(false)

    val displayed = AtomicBoolean(false)

    val started = AtomicBoolean(false)

    val expanded = AtomicBoolean(false)

    val rewarded = AtomicBoolean(false)

    val completed = AtomicBoolean(false)

    val closed = AtomicBoolean(false)

    val muted = AtomicBoolean(false)

    val ready = AtomicBoolean(false)

    val paused = AtomicBoolean(false)

    val observers: MutableSet<AdEventObserver> = mutableSetOf()

    init {
        addObserver(AdStateLogger(this))
    }

    /**
     * Once destroyed is set, new observers are ignored, so nothing attaches after destroy().
     */
    fun addObserver(observer: AdEventObserver) {
        if (!destroyed.get()) {
            synchronized(observers) {
                observers.add(observer)
            }
        }
    }

    val isActive get() = visible.get() && !destroyed.get()

    /**
     * Resets interacted on every call. Only the first call since construction or destroy() sends
     * IS_SHOWN or IS_HIDDEN, because displayed flips from false to true just once; later calls
     * update visible silently and return false.
     */
    fun setVisible(isVisible: Boolean): Boolean {
        interacted.set(false)
        visible.set(isVisible)
        val changed = displayed.compareAndSet(false, true) && !destroyed.get()
        if (changed) {
            val event = if (isVisible) IS_SHOWN else IS_HIDDEN
            notify(event)
        }
        return changed
    }

    fun markInteracted(): Boolean {
        val changed = interacted.compareAndSet(false, true)
        if (changed) {
            notify(IS_INTERACTED)
        }
        return changed
    }

    fun setMuted(isMuted: Boolean): Boolean {
        // Succeeds only when the flag holds the opposite value: with muted false, setMuted(true)
        // sends IS_MUTED, and a second setMuted(true) finds true and sends nothing.
        val changed = muted.compareAndSet(!isMuted, isMuted)
        if (changed) {
            val event = if (isMuted) IS_MUTED else IS_UNMUTED
            notify(event)
        }
        return changed
    }

    fun markExpanded(): Boolean {
        val changed = expanded.compareAndSet(false, true)
        if (changed) {
            notify(IS_EXPANDED)
        }
        return changed
    }

    /**
     * notify(DISPOSED) gets called before clearing the observers list, which lets AdStateObserver cancel its scope.
     */
    fun destroy() {
        destroyed.set(true)
        visible.set(false)
        interacted.set(false)
        loaded.set(false)
        displayed.set(false)
        started.set(false)
        expanded.set(false)
        rewarded.set(false)
        completed.set(false)
        closed.set(false)
        muted.set(false)
        ready.set(false)
        paused.set(false)
        notify(DISPOSED)
        synchronized(observers) { observers.clear() }
    }

    fun notify(event: Int) {
        synchronized(observers) {
            // Iterates over a copy, so an observer may remove itself inside onEvent without
            // disturbing the loop; AdStateObserver does this on DISPOSED, taking the same lock
            // again on this thread.
            observers.toList().forEach { observer -> observer.onEvent(this, event) }
        }
    }

    companion object {
        const val IS_INTERACTED = 1
        const val IS_SHOWN = 2
        const val IS_HIDDEN = 3
        const val IS_EXPANDED = 6
        const val IS_MUTED = 9
        const val IS_UNMUTED = 10
        const val DISPOSED = 13
    }
}
