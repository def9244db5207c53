package continuations;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation (kotlin.coroutines.Continuation) as the SDK's coroutine bodies pass it.
 */
public interface ContinuationHandle extends Continuation<Object> {
}
