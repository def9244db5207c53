/*
 * Holds kotlinx.coroutines' Default dispatcher in a static field that is set when the class loads.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default coroutine dispatcher (kotlinx.coroutines' Default).
 */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    /**
     * Only the static field is meant to be used, so no instance is made.
     */
    private DispatcherRegistry() {
    }
}
