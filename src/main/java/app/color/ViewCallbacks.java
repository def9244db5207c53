package app.color;

import coroutine.ExecutionContext;
import coroutine.Resumable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's coroutine context and continuation as the app's ExecutionContext and Resumable. */
final class ViewCallbacks {
    private ViewCallbacks() {
    }

    /** A context of the app that runs in the given Kotlin context. */
    static final class KotlinContext implements ExecutionContext {
        final CoroutineContext context;

        KotlinContext(CoroutineContext context) {
            this.context = context;
        }
    }

    static ExecutionContext context(CoroutineContext context) {
        return new KotlinContext(context);
    }

    /** The result (a value, or a failure made by kotlin.ResultKt.createFailure) goes on unchanged. */
    @SuppressWarnings("unchecked")
    static Resumable resumable(Continuation<? super Object> continuation) {
        Continuation<Object> target = (Continuation<Object>) continuation;
        return target::resumeWith;
    }
}
