package app.player.events;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A continuation by kind: 3 ends a remote config fetch with no result of its own.
 */
@SuppressWarnings("rawtypes")
public final class NullResultContinuation implements SuccessContinuation {
    public final int kind;

    public NullResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
