/*
 * Runnable that takes one of three paths, chosen by kind. Kind 0 drops its task from a
 * TaskExecutor's pendingTasks map and runs it. Kind 1 resumes a ResumableContinuation with a
 * DataTowerClient. Any other kind drains a BoundedDispatcher's queue on the current thread.
 */
package app.task4;

import async.DataTowerClient;
import async.Resumable;
import async.ResumableContinuation;

import context.EmptyContext;

import dispatch.BoundedDispatcher;
import dispatch.DispatchHelper;

import errors.ServiceLocator;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RunnableTask implements Runnable {
    public final int kind;

    public final Object target;
    public Object task;

    /**
     * The kind chooses the path in run; 0 and 2 or more expect a Runnable task.
     */
    public RunnableTask(int kind, Object target, Runnable task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    public RunnableTask(DataTowerClient task, Resumable target) {
        this.kind = 1;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskExecutor executor = (TaskExecutor) this.target;
                Object pending = this.task;

                try {
                    // The pending task is removed before it runs, and any error from the removal
                    // is ignored so the task still runs.
                    executor.pendingTasks.remove(pending);
                } catch (Throwable ignored) {
                }

                ((Runnable) this.task).run();
                return;
            }
            case 1: {
                ((ResumableContinuation) this.target).resumeOn((DataTowerClient) this.task);
                return;
            }
            default: {
                int runs = 0;

                // Each task's error goes to ServiceLocator.handleException, so one failing task
                // does not stop the drain.
                try {
                    while (true) {
                        try {
                            ((Runnable) this.task).run();
                        } catch (Throwable error) {
                            ServiceLocator.handleException(EmptyContext.INSTANCE, error);
                        }

                        BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
                        AtomicIntegerFieldUpdater runningUpdater = BoundedDispatcher.RUNNING;
                        Runnable next = dispatcher.nextTask();
                        if (next == null) {
                            // An empty queue ends the loop.
                            return;
                        }

                        this.task = next;
                        // runs is never reset, so from the 16th task onward every iteration checks
                        // whether to redispatch.
                        ++runs;
                        // After 16 tasks, hand the worker back to the dispatcher if it asks for it.
                        if (runs >= 16) {
                            BoundedDispatcher owner = (BoundedDispatcher) this.target;
                            if (DispatchHelper.needsDispatch(owner.dispatcher, (BoundedDispatcher) this.target)) {
                                Object current = this.target;
                                // This same object is handed back, carrying the already-fetched
                                // next task, so no task is lost when yielding.
                                DispatchHelper.dispatchTo(((BoundedDispatcher) current).dispatcher, (BoundedDispatcher) this.target, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable failure) {
                    BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
                    synchronized (dispatcher.lock) {
                        // A failure from nextTask or dispatching lowers the RUNNING count under
                        // the dispatcher's lock before it is rethrown.
                        BoundedDispatcher.RUNNING.decrementAndGet(dispatcher);
                    }

                    throw failure;
                }
            }
        }
    }
}
