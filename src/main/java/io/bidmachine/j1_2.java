package io.bidmachine;

/**
 * Coroutine result helpers; they hand on to the Kotlin standard library.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** Throws the exception a failed result holds; a success passes. */
    public static void Z0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
