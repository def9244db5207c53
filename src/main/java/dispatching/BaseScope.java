package dispatching;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a tracked request's jobs run in.
 */
public class BaseScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public BaseScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
