package app.executor;

import java.util.concurrent.Executor;

/** Holds the executor that a receiver's stop task runs on. */
public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
