/*
 * Declares how a task is attached, how the current one is read, and a hook for merging three
 * tasks.
 */
package app.task;

public interface Pipeline {
    void attach(Task task);
    Task current();
    /**
     * Unless an implementation overrides it, this ignores all three tasks and returns null.
     */
    default Task merge(Task first, Task second, Task third) { return null; }
}
