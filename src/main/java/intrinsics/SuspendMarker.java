package intrinsics;

/**
 * The marker a coroutine body returns when it suspends.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
