/*
 * A task passed to TaskExecutor.execute runs on the executor's pool, and once that pool is shut
 * down and drained, pendingTasks is empty. A BoundedDispatcher over the default dispatcher with a
 * limit of 1 runs 40 tasks queued behind a failing one, never two at once.
 */
package app.task4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import dispatch.BoundedDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class TaskExecutorTest {
    @Test
    public void executedTaskRunsOnThePoolAndLeavesPending() throws Exception {
        TaskExecutor executor = new TaskExecutor();
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Shutdown and awaitTermination make sure pendingTasks is read only after every pool
        // thread has stopped, not merely after the latch opened.
        executor.executor.shutdown();
        executor.executor.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(executor.pendingTasks.isEmpty());
    }

    @Test
    public void boundedDispatcherRunsOneAtATimeAndSurvivesAFailure() throws Exception {
        BoundedDispatcher bounded = new BoundedDispatcher(Dispatchers.getDefault(), 1);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(40);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The first task's exception reaches the default uncaught handler; a no-op handler keeps
        // it from failing the run, and finally restores the previous one.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        try {
            bounded.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                throw new IllegalStateException("task failed");
            });
            for (int i = 0; i < 40; i++) {
                bounded.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                    // Each task records the largest number running at once; with a limit of 1 this
                    // stays 1 as long as no two overlap.
                    most.accumulateAndGet(running.incrementAndGet(), Math::max);
                    running.decrementAndGet();
                    done.countDown();
                });
            }
            // All 40 count down within 5 seconds only if the failure did not stop later
            // dispatches.
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals(1, most.get());
    }
}
