package app.task2;

import app.task4.TaskExecutor;

/** The shared task executor of the analytics client. */
public final class TaskExecutors {
    private static final TaskExecutor instance = new TaskExecutor();

    private TaskExecutors() {
    }

    public static TaskExecutor getInstance() {
        return instance;
    }
}
