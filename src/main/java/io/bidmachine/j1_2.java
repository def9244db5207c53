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

    /** Starts block in context with scope as its receiver; the returned job completes with it. */
    public static wq.u1_2 b0(Object scope, kotlin.coroutines.CoroutineContext context, Object start,
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block, int defaultsMask) {
        wq.u1_2 job = new wq.u1_2(null);
        job.start(scope, context, block);
        return job;
    }
}
