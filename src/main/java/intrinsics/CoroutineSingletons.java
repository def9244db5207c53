package intrinsics;

/** States of a coroutine step, as Kotlin names them (not Kotlin's own marker object). */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
