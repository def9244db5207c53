package io.bidmachine;

import app.runtime.LocalHolder;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine and value helpers; they hand on to the Kotlin standard library.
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

    /**
     * Starts block in context (none: the empty context) with scope as its receiver; the returned
     * job completes with it.
     */
    public static wq.u1_2 b0(Object scope, CoroutineContext context, Object start,
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block, int defaultsMask) {
        wq.u1_2 job = new wq.u1_2(null);
        job.start(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, block);
        return job;
    }

    /** Launches block in scope on context; start (null: at once) and the mask are the launch defaults. */
    public static kotlinx.coroutines.Job M0(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int defaultsMask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * A Compose layout box (Moloco native ad). The Compose UI layout is not in this build: the
     * content, a composable (composer, changed), is shown as it is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(Object modifier, Object alignment, Object propagateMinConstraints, Object content, w0.k_2 composer, int changed, int defaults) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }

    /** semantics(mergeDescendants, properties) on modifier */
    public static h1.m_2 T0(h1.m_2 modifier, boolean mergeDescendants, lq.e_2 properties) {
        return modifier.B(new Semantics(mergeDescendants, properties));
    }

    /** A semantics modifier: its properties, set by the block on a map. */
    public static final class Semantics implements h1.m_2 {
        public final boolean mergeDescendants;
        public final java.util.Map<String, Object> properties = new java.util.HashMap<>();

        public Semantics(boolean mergeDescendants, lq.e_2 block) {
            this.mergeDescendants = mergeDescendants;
            block.invoke(properties);
        }
    }

    /**
     * Runs block (a suspend function of the scope) in context, blocking the calling thread until
     * it finishes; its value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object Q0(CoroutineContext context, Object block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, (kotlin.jvm.functions.Function2) block);
    }

    /** b0 for a suspending block written as a Kotlin lambda. */
    public static wq.u1_2 b0(Object scope, CoroutineContext context, Object start, SuspendBlock block, int defaultsMask) {
        return b0(scope, context, start, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object>) block::invoke, defaultsMask);
    }

    /** Runs block in context and gives its result; the caller waits for it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object j1(CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
