package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import io.ktor.utils.io.t_2;

import source.MediaSource;

import streams.StreamCopier;

/**
 * The ad media cache. write and stream are suspending functions in compiled form: they resume from
 * a MediaCacheWriteContinuation / MediaStreamContinuation whose label has the sign bit set.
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

    /**
     * Copies all bytes of the channel into file, waiting for content as needed. Returns Unit, or
     * COROUTINE_SUSPENDED while the channel waits (then Unit goes to completion once the file is
     * written). A failed file write throws IOException (undeclared, as from compiled Kotlin).
     */
    public static Object stream(MediaCache cache, File file, t_2 channel, Continuation completion) {
        try {
            return streamChecked(cache, file, channel, completion);
        } catch (IOException e) {
            return MediaCache.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static Object streamChecked(MediaCache cache, File file, t_2 channel, Continuation completion) throws IOException {
        MediaStreamContinuation c;
        if (completion instanceof MediaStreamContinuation && (((MediaStreamContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (MediaStreamContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new MediaStreamContinuation(cache, completion);
        }
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.L$0 = cache;
                c.L$1 = file;
                c.L$2 = channel;
                c.label = 1;
                OutputStream out = new FileOutputStream(file);
                MediaStreamContinuation resumed = c;
                Object copied;
                try {
                    // The copy resumes this continuation once it has finished after a wait.
                    copied = StreamCopier.copyTo(channel, out, Long.MAX_VALUE, result -> {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                        resumed.resumeWith(result);
                    });
                } catch (IOException e) {
                    out.close();
                    throw e;
                }
                if (copied == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return copied;
                }
                out.close();
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
