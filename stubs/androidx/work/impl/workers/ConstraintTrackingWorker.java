/*
 * Stand-in for WorkManager's ConstraintTrackingWorker (shrunk members): it runs a delegate worker
 * (f, made by workerFactory from the class name in its input) while the work's constraints are
 * met. e is its result, c the lock and d whether the constraints went unmet meanwhile.
 */
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** The worker's result, set once; listeners run when it is set. */
    public static final class Result implements Future {
        public volatile Object value;
        private final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

        public boolean set(Object result) {
            java.util.List<Runnable> ready;
            synchronized (this) {
                if (value != null) {
                    return false;
                }
                value = result;
                ready = new java.util.ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : ready) {
                listener.run();
            }
            return true;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (this) {
                if (value == null) {
                    listeners.add(() -> executor.execute(listener));
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        public Object get() {
            return value;
        }
    }

    /** Makes a worker from its class name. */
    public interface WorkerFactory {
        ListenableWorker a(Context context, String className, Object parameters);
    }

    public final Result e = new Result();
    public final Object c = new Object();
    public volatile boolean d;
    public ListenableWorker f;
    public final Object b;
    public final WorkerFactory workerFactory;

    public ConstraintTrackingWorker(Context context, UUID id, Data inputData, Executor backgroundExecutor,
            Object parameters, WorkerFactory workerFactory) {
        super(context, id, inputData, backgroundExecutor);
        this.b = parameters;
        this.workerFactory = workerFactory;
    }

    /** The result; the caller runs the tracking step (DispatchRunnable kind 21) on the background executor. */
    @Override
    public Future startWork() {
        return e;
    }
}
