/*
 * Checks, with a real View under Robolectric, when ViewTargetRequestManager gives out a new target
 * and when it reuses one. A plain getOrCreateTarget call cancels and clears any pending job and
 * returns a new target each time. A window attach with a request delegate set executes its request
 * again and lets the next call reuse the current target once. A detach cancels the delegate's job
 * and removes its observers from the lifecycle.
 */
package viewrequest

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import coil.request.ImageRequest
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewTargetRequestManagerTest {
    private val view = View(RuntimeEnvironment.getApplication())

    /**
     * Ignores additions, stays RESUMED and records removed observers in order, so the detach check
     * can see what was unregistered and in which order.
     */
    private class RecordingLifecycle : Lifecycle() {
        val removed = mutableListOf<LifecycleObserver>()
        override fun addObserver(observer: LifecycleObserver) {}
        override fun removeObserver(observer: LifecycleObserver) { removed.add(observer) }
        override val currentState get() = State.RESUMED
    }

    /**
     * Also a LifecycleObserver, so it appears in the lifecycle's removal list beside the delegate.
     */
    private class ObservingTarget(private val v: View) : GenericViewTarget<View>(), LifecycleObserver {
        override fun k(): View = v
    }

    @Test
    fun targetsAreNewUnlessRelaunched() {
        val manager = ViewTargetRequestManager(view)
        val oldJob = Job()
        manager.job = wq.d2_2(oldJob)
        val first = manager.getOrCreateTarget()
        assertTrue(oldJob.isCancelled)
        assertNull(manager.job)
        assertNotSame(first, manager.getOrCreateTarget())

        // With no request delegate set, an attach has nothing to execute again, so no restart is
        // left pending.
        manager.onViewAttachedToWindow(view)
        assertFalse(manager.restartPending)
    }

    @Test
    fun attachRelaunchesAndDetachCancels() {
        val manager = ViewTargetRequestManager(view)
        val loader = m8.q_2(CoroutineScope(Dispatchers.Unconfined))
        val target = ObservingTarget(view)
        val request = ImageRequest(target)
        val lifecycle = RecordingLifecycle()
        val job = Job()
        val delegate = ViewTargetRequestDelegate(loader, request, target, lifecycle, wq.d2_2(job))
        manager.requestDelegate = delegate
        val current = manager.getOrCreateTarget()

        manager.onViewAttachedToWindow(view)
        assertEquals(listOf(request), loader.executed)
        // The first call after the attach returns the current target; the call after that creates
        // a new one again.
        assertSame(current, manager.getOrCreateTarget())
        assertNotSame(current, manager.getOrCreateTarget())

        manager.onViewDetachedFromWindow(view)
        assertTrue(job.isCancelled)
        // The target is removed first, then the delegate.
        assertEquals(listOf<LifecycleObserver>(target, delegate), lifecycle.removed)
    }
}
