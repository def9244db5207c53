package viewrequest

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import io.bidmachine.j1_2

class ViewTargetRequestManager(@JvmField val view: View) : View.OnAttachStateChangeListener {

    /** The delegate that is relaunched on attach and disposed on detach. */
    @JvmField
    var requestDelegate: ViewTargetRequestDelegate? = null

    /** The job that is cancelled when a new target is allocated. */
    @JvmField
    var job: wq.d2_2? = null

    /** The target handed out for the current request. */
    @JvmField
    var target: Target? = null

    /** True if the request was relaunched on attach and the current target may be reused once. */
    @JvmField
    var restartPending: Boolean = false

    /**
     * Synchronized so the reuse check and the replacement of target and job happen as one step.
     */
    @Synchronized
    fun getOrCreateTarget(): Target {
        val current = target
        // Reuse the existing target once after a relaunch on attach, on the main thread only.
        // Otherwise cancel the pending job and allocate a new target.
        return if (current != null && Looper.myLooper() == Looper.getMainLooper() && restartPending) {
            restartPending = false
            current
        } else {
            job?.e(null)
            job = null

            // Create and set a new target.
            Target(view).also { target = it }
        }
    }

    /**
     * Relaunches the delegate's request, marks the current target for reuse and notifies the
     * view of a [GenericViewTarget].
     */
    override fun onViewAttachedToWindow(v: View) {
        // Without a delegate there is nothing to relaunch.
        val requestDelegate = requestDelegate ?: return
        // Set before the relaunch, so the next main-thread getOrCreateTarget returns the current
        // target instead of a new one.
        restartPending = true
        val loader = requestDelegate.b as m8.q_2
        val request = requestDelegate.c
        j1_2.b0(loader.e, null, null, m8.k_2(loader, request, null), 3)
        val requestTarget = request.c
        if (requestTarget is GenericViewTarget<*>) {
            a9.e_2.c(requestTarget.k()).a()
        }
    }

    /**
     * Cancels the delegate's job and removes the delegate and its target from the lifecycle.
     */
    override fun onViewDetachedFromWindow(view: View) {
        val requestDelegate = requestDelegate ?: return
        requestDelegate.f.e(null)
        val viewTarget = requestDelegate.d
        val lifecycle = requestDelegate.e
        // The view target is unregistered only if it also observes the lifecycle; the delegate
        // itself is always removed.
        if (viewTarget is LifecycleObserver) {
            lifecycle.removeObserver(viewTarget)
        }
        lifecycle.removeObserver(requestDelegate)
    }
}
