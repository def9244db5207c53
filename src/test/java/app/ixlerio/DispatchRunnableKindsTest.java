/*
 * Builds each target with a lambda that appends to a shared list, wraps it in DispatchRunnable
 * with a kind number, and runs it directly on the test thread. Assertions read the target's fields
 * and the order of entries in the list. Only the receiver test goes through a real broadcast and
 * idles the main looper. The queue test pulls jobs from a list that acts as the executor.
 */
package app.ixlerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.core2.ConnectivityReceiver;
import app.resources.ResourceReleaser;
import codec.CountdownGate;
import java.util.ArrayList;
import java.util.List;
import metrics.MetricsCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import queues.Queue;
import refs.ReferenceCounter;
import scheduling.ScheduledTask;
import sessions.SessionController;

/** The app.ixlerio.DispatchRunnable kinds: 10 (posted by ConnectivityReceiver), then the count and release rules of 12, 13, 15, 19, and the session queue of the others. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableKindsTest {

    @Test
    public void aBroadcastToTheReleaserReceiverReleasesOnTheReleasersThread() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> released = new ArrayList<>();
        // The releaser is given a main-looper Handler, so nothing is released until the looper is
        // idled.
        ResourceReleaser releaser = new ResourceReleaser(new Handler(Looper.getMainLooper()), () -> released.add("r"));
        app.registerReceiver(new ConnectivityReceiver(releaser, 2), new IntentFilter("test.RELEASE"));
        app.sendBroadcast(new Intent("test.RELEASE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("r"), released);
    }

    @Test
    public void countersActOnceAtZeroAndKeepTheirErrors() {
        List<String> calls = new ArrayList<>();

        MetricsCollector metrics = new MetricsCollector(() -> calls.add("report"));
        // At 299999 nothing is reported; at 300000 one report is made and the elapsed count goes
        // back to 0.
        metrics.elapsedSinceReport = 299999L;
        new DispatchRunnable(metrics, 12).run();
        metrics.elapsedSinceReport = 300000L;
        new DispatchRunnable(metrics, 12).run();
        assertEquals(0L, metrics.elapsedSinceReport);

        ScheduledTask.Owner owner = new ScheduledTask.Owner();
        ScheduledTask task = new ScheduledTask(owner, "k");
        task.listener = key -> calls.add("released " + key);
        // Running kind 13 twice adds only one released k, and the owner's pending set ends empty.
        new DispatchRunnable(task, 13).run();
        new DispatchRunnable(task, 13).run();
        assertTrue(owner.pending.isEmpty());

        CountdownGate gate = new CountdownGate(() -> calls.add("flushed"));
        // With two pending flushes, the second run reaches zero and flushes. A third run past zero
        // sets pendingError instead of throwing.
        gate.pendingFlushes = 2;
        new DispatchRunnable(gate, 15).run();
        new DispatchRunnable(gate, 15).run();
        assertNull(gate.pendingError);
        new DispatchRunnable(gate, 15).run();
        assertNotNull(gate.pendingError);

        ReferenceCounter refs = new ReferenceCounter(() -> calls.add("zero"), 1);
        // Starting at 1, the first run drops to 0 and calls back; the second would go to -1 and
        // throws with -1 as its message.
        new DispatchRunnable(refs, 19).run();
        try {
            new DispatchRunnable(refs, 19).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("-1", e.getMessage());
        }
        assertEquals(List.of("report", "released k", "flushed", "zero"), calls);
    }

    @Test
    public void aSessionQueueGoesOnAfterAWorkItemThrows() {
        List<Runnable> jobs = new ArrayList<>();
        List<String> done = new ArrayList<>();
        SessionController controller = new SessionController(new Queue(jobs::add));
        // The first work item throws out of the job it was queued in; the controller must still
        // accept and run the next one.
        controller.add(() -> { throw new IllegalStateException("failed"); });
        new DispatchRunnable(controller, 99).run();
        try {
            jobs.remove(0).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        controller.add(() -> done.add("next"));
        new DispatchRunnable(controller, 99).run();
        while (!jobs.isEmpty()) {
            jobs.remove(0).run();
        }
        // Only next is recorded, so the failed item was not run again.
        assertEquals(List.of("next"), done);
    }
}
