package app.task2;

import app.coroutines.AppScope;
import kotlin.coroutines.CoroutineContext;

/** The context the analytics client's store work runs in (AppScope's IO context). */
public final class TaskContext {
    private TaskContext() {
    }

    public static CoroutineContext get() {
        return AppScope.get().getCoroutineContext();
    }
}
