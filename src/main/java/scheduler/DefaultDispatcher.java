package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's dispatchers: background work and blocking work.
 */
public final class DefaultDispatcher {
    public final CoroutineDispatcher background = Dispatchers.getDefault();
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
