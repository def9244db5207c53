/*
 * Keeps the state of a suspended MediaCache.stream call. It saves the cache, a File and a t_2
 * value across the suspension, along with the last result and a state label. invokeSuspend sets
 * the sign bit of label to mark a resumption, then re-enters stream with null for both ordinary
 * arguments and this continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import io.ktor.utils.io.t_2;

import java.io.File;
import java.io.IOException;

public final class MediaStreamContinuation extends ContinuationImpl {
    public final MediaCache this$0;
    public MediaCache L$0;
    public File L$1;
    public t_2 L$2;
    public Object result;
    public int label;

    public MediaStreamContinuation(MediaCache mediaCache, Continuation dVar) {
        super(dVar);
        this$0 = mediaCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediaCache.stream(this$0, null, null, this);
    }
}
