package io.bidmachine;

import app.runtime.LocalHolder;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine and value helpers; they hand on to the Kotlin standard library and kotlinx.coroutines.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** Throws the exception a failed result holds; a success passes. */
    public static void Z0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A provided value whose default comes from factory. */
    public static LocalHolder N0(Function0<?> factory) {
        return new LocalHolder(factory);
    }

    /** value, but at least minimum. */
    public static float k0(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /** Launches block in scope; a null context or start means the default. */
    public static Job b0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
