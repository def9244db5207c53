/*
 * Checks expiry timing and cancellation for two ExpirationHandler.TaskScheduler implementations.
 * HandlerTaskScheduler runs on the main looper, so its tests advance Robolectric's paused clock by
 * exact milliseconds and count fires with an AtomicInteger. g1_2 runs against real time, so its
 * test waits on a CountDownLatch and measures elapsed nanoseconds. Each listener is kept reachable
 * with Reference.reachabilityFence until after the last check.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.ref.Reference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExpiryTest {

    // An expiry posted on the main thread tells the listener once its delay has passed; a cancelled one never.
    @Test
    public void scheduledExpiryFiresAfterItsDelayAndCancelledOneNever() {
        AtomicInteger expired = new AtomicInteger();
        // The listener is a method reference that bumps the counter, so the count equals the
        // number of expiries.
        ExpirationHandler.Listener listener = expired::incrementAndGet;
        ExpirationHandler.TaskScheduler scheduler = new HandlerTaskScheduler();

        scheduler.scheduleTask(new ListenerExpirationTask(listener), 1000);
        // Advancing 999 ms leaves the 1000 ms expiry pending; one more millisecond reaches the
        // delay exactly.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, expired.get());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, expired.get());

        ListenerExpirationTask cancelled = new ListenerExpirationTask(listener);
        scheduler.scheduleTask(cancelled, 1000);
        scheduler.cancelTask(cancelled);
        // 2000 ms is far past the delay, so an expiry that slipped through would show as a count
        // of 2.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(1, expired.get());
        // Keeps the listener reachable until this point, so garbage collection cannot take it
        // before the checks finish.
        Reference.reachabilityFence(listener);
    }

    // Scheduling again clears the flag that cancel set, so a cancelled task still expires when rescheduled.
    @Test
    public void cancelledTaskScheduledAgainExpires() {
        AtomicInteger expired = new AtomicInteger();
        ExpirationHandler.Listener listener = expired::incrementAndGet;
        ExpirationHandler.TaskScheduler scheduler = new HandlerTaskScheduler();
        ListenerExpirationTask task = new ListenerExpirationTask(listener);

        scheduler.scheduleTask(task, 500);
        scheduler.cancelTask(task);
        scheduler.scheduleTask(task, 500);
        // Exactly one fire at 500 ms: the second schedule took effect and the first did not also
        // fire.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, expired.get());
        Reference.reachabilityFence(listener);
    }

    // The SDK scheduler path (g1_2): the delay is taken in milliseconds, and cancel stops a pending expiry.
    @Test
    public void tokenManagerPathTakesMillisecondsAndCancels() throws InterruptedException {
        AtomicInteger cancelledRuns = new AtomicInteger();
        ExpirationHandler.Listener cancelledListener = cancelledRuns::incrementAndGet;
        CountDownLatch fired = new CountDownLatch(1);
        ExpirationHandler.Listener listener = fired::countDown;
        ExpirationHandler.TaskScheduler scheduler = new g1_2();

        ListenerExpirationTask cancelled = new ListenerExpirationTask(cancelledListener);
        long start = System.nanoTime();
        // The 50 ms task is cancelled at once; its counter must still be 0 after the later 100 ms
        // task has fired.
        scheduler.scheduleTask(cancelled, 50);
        scheduler.cancelTask(cancelled);
        scheduler.scheduleTask(new ListenerExpirationTask(listener), 100);
        // With a 10 s wait, a delay read as seconds would time out here, and a delay read in
        // smaller units would fail the elapsed check below.
        assertTrue(fired.await(10, TimeUnit.SECONDS));
        // At least 100 ms of real time must pass between scheduling and firing.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(100));
        assertEquals(0, cancelledRuns.get());
        Reference.reachabilityFence(cancelledListener);
        Reference.reachabilityFence(listener);
    }
}
