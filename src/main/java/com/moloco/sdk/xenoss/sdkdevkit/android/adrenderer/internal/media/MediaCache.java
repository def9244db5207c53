package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import source.MediaSource;

/**
 * The ad media cache. write is a suspending function in compiled form: it resumes from a
 * MediaCacheWriteContinuation whose label has the sign bit set.
 */
public final class MediaCache {

    /** Copies the media source into file; false (and no partial file left) if either side fails. */
    public static Object write(MediaCache cache, File file, MediaSource source, Continuation completion) {
        MediaCacheWriteContinuation c;
        if (completion instanceof MediaCacheWriteContinuation && (((MediaCacheWriteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (MediaCacheWriteContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new MediaCacheWriteContinuation(cache, completion);
        }
        if (c.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(c.result);
        c.L$0 = cache;
        c.L$1 = file;
        c.L$2 = source;
        try (InputStream in = source.open(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return Boolean.TRUE;
        } catch (IOException e) {
            file.delete();
            return Boolean.FALSE;
        }
    }
}
