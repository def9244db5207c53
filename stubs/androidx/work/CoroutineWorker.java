/*
 * Stand-in for WorkManager's CoroutineWorker (shrunk member a): a(worker) cancels the worker's job
 * when its result future was cancelled.
 */
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class CoroutineWorker extends ListenableWorker {
    public boolean futureCancelled;
    public boolean jobCancelled;

    protected CoroutineWorker(Context context, UUID id, Data inputData, Executor backgroundExecutor) {
        super(context, id, inputData, backgroundExecutor);
    }

    public static void a(CoroutineWorker worker) {
        if (worker.futureCancelled) {
            worker.jobCancelled = true;
        }
    }
}
