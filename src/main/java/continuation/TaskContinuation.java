/*
 * After the combined task finishes, tells the consent manager whether the connection task it was
 * built with succeeded, and yields null as its own result.
 */
package continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

import remoteconfig.ConsentManager;

/** Runs after the connection task ended: closes the manager's connection with its outcome. */
public final class TaskContinuation implements Continuation<List<Task<?>>, Object> {
    private final int kind;
    private final ConsentManager manager;
    private final Task<?> connectionTask;

    public TaskContinuation(int kind, ConsentManager manager, Task<?> connectionTask) {
        this.kind = kind;
        this.manager = manager;
        this.connectionTask = connectionTask;
    }

    @Override
    public Object then(Task<List<Task<?>>> all) {
        // The outcome is read from connectionTask rather than from the list task passed in, so the
        // other tasks' results do not change what the manager hears.
        manager.onConnectionClosed(connectionTask.isSuccessful());
        return null;
    }
}
