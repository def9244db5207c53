package coroutine.intrinsic;

/**
 * The marker a suspend call returns when it has suspended.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
