/*
 * Continuation run on a task whose result is a list of tasks; that list is ignored and the token
 * and id tasks are checked directly. Once both succeed, their results go to the manager's
 * openConnection, whose task becomes the result.
 */
package taskchain;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import remoteconfig.ConsentManager;

/**
 * Once the token and id tasks are both complete, opens the manager's connection with them; a failed
 * task fails the result with its exception.
 */
public final class ConsentCombiner implements Continuation<List<Task<?>>, Task<Object>> {
    private final ConsentManager manager;
    private final Task<String> tokenTask;
    private final Task<String> idTask;
    private final int kind;

    public ConsentCombiner(ConsentManager manager, Task<String> tokenTask, Task<String> idTask, int kind) {
        this.manager = manager;
        this.tokenTask = tokenTask;
        this.idTask = idTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> all) {
        // The token is checked first, so when both tasks fail only the token error is reported, as
        // the cause of the new exception.
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new Exception("Failed to get installation auth token.", tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new Exception("Failed to get installation id.", idTask.getException()));
        }
        // getResult is reached only after both isSuccessful checks pass.
        return manager.openConnection(tokenTask.getResult(), idTask.getResult());
    }
}
