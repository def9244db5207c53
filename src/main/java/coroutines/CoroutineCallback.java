package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation, as kotlin.coroutines names it.
 */
public interface CoroutineCallback<T> extends Continuation<T> {
}
