/*
 * Forwards to a CoroutineDispatcher's isDispatchNeeded and dispatch as plain static calls.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchHelper {
    private DispatchHelper() {
    }

    /**
     * True when work in this context must be handed to the dispatcher rather than run in place.
     */
    public static boolean needsDispatch(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatchTo(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable task) {
        dispatcher.dispatch(context, task);
    }
}
