/*
 * Keeps the state of a suspended MediaCache.write call. It saves the cache, a File and a
 * MediaSource across the suspension, along with the last result and a state label. When the
 * coroutine resumes, invokeSuspend re-enters write with this continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import source.MediaSource;

import java.io.File;

public final class MediaCacheWriteContinuation extends ContinuationImpl {
    public final MediaCache this$0;
    public MediaCache L$0;
    public File L$1;
    public MediaSource L$2;
    public Object result;
    public int label;

    public MediaCacheWriteContinuation(MediaCache mediaCache, Continuation dVar) {
        super(dVar);
        this$0 = mediaCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both ordinary arguments, so this continuation alone carries the saved
        // state.
        return MediaCache.write(this$0, null, null, this);
    }
}
