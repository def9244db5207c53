/*
 * Runs delayed tasks on one scheduled thread pool and reports with a boolean whether a task was
 * accepted.
 */
package app.ads;

import app.util.ErrorLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdTaskScheduler implements TaskScheduler
{
    /**
     * Processor count minus one, clamped to 2..4: eight cores give 4, and two cores give max(2, 1)
     * = 2.
     */
    public static final int POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(POOL_SIZE);

    public final boolean schedule(Runnable task, long timeMs)
    {
        try
        {
            // Rejection or any other throwable is logged and returned as false.
            executor.schedule(task, timeMs, TimeUnit.MILLISECONDS);
            return true;
        }
        catch(Throwable e)
        {
            ErrorLogger.error(e);
            return false;
        }
    }
}
