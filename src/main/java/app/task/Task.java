/*
 * Base type for tasks that link into a chain through next and take a priority from PrivacyHost
 * when built.
 */
package app.task;

public abstract class Task {
    /**
     * This runs once per instance during construction, before any subclass constructor body.
     */
    public int priority = PrivacyHost.getInstance().nextValue();

    public Task next;
    public abstract void setNext(Task n);

    public abstract Task getNext();
}
