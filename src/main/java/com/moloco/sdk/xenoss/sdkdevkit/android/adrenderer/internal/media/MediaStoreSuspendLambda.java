/*
 * A two-argument suspend lambda that captures a MediaStore. create binds a new copy to a given
 * continuation. invoke runs that copy once with Unit and returns Unit. invokeSuspend finishes
 * without ever suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.MediaStore;
import com.moloco.sdk.internal.StoreBackend;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MediaStoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaStore store;

    public MediaStoreSuspendLambda(MediaStore mediaStore, Continuation dVar) {
        super(2, dVar);
        store = mediaStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        // Ignores the first argument: the copy keeps only the captured store and the new
        // continuation.
        return new MediaStoreSuspendLambda(store, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaStoreSuspendLambda mediaStoreSuspendLambda = (MediaStoreSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Discards the value returned by invokeSuspend, so invoke always returns Unit.
        mediaStoreSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result holds one, before any other step runs.
        kotlin.ResultKt.throwOnFailure(obj);
        ((StoreBackend) this.store).getClass();
        return Unit.INSTANCE;
    }
}
