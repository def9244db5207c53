package app.task4;

/** Runs tasks on the TaskExecutor's pool. */
public interface TaskScheduler {
    /** The task is kept in pendingTasks until it starts. */
    default void execute(Runnable task) {
        TaskExecutor self = (TaskExecutor) this;
        RunnableTask wrapped = new RunnableTask(0, self, task);
        self.pendingTasks.put(task, wrapped);
        self.executor.execute(wrapped);
    }
}
