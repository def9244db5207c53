/*
 * One shared coroutine scope for background work on the IO dispatcher; the supervisor job keeps
 * one failed child from cancelling the others.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The analytics client's background scope (IO dispatcher, failures kept apart). */
public final class AppScope {
    private static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private AppScope() {
    }

    public static CoroutineScope get() {
        return scope;
    }
}
