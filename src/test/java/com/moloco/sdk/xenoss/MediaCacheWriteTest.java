/*
 * Calls MediaCache.write and MediaCache.stream from Java with the cache as first argument and a
 * do-nothing continuation, reading each result from the return value. write copies an input stream
 * into a file and reports true; when the source fails it reports false and leaves no file. stream
 * copies a byte channel into a file and throws IOException when the file cannot be opened. Each
 * test uses its own temporary folder.
 */
package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.stream.SourceByteChannel;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sources.ByteSource;

/** The media cache writes and streams through its continuations. */
public class MediaCacheWriteTest {
    /**
     * The context is empty and resumeWith drops its result, so the asserted values exist only when
     * the call returns them directly instead of suspending.
     */
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void writeCopiesTheSourceIntoTheFile() throws Exception {
        File file = new File(dir.getRoot(), "a.mp4");
        Object ok = MediaCache.write(new MediaCache(), file,
                () -> new ByteArrayInputStream("media".getBytes(StandardCharsets.UTF_8)), CALLER);

        assertEquals(Boolean.TRUE, ok);
        assertEquals("media", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFailingSourceLeavesNoPartialFile() {
        File file = new File(dir.getRoot(), "b.mp4");
        // The source's first read throws, so the copy fails before any byte arrives.
        Object ok = MediaCache.write(new MediaCache(), file, () -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection lost");
            }
        }, CALLER);

        assertEquals(Boolean.FALSE, ok);
        // A false result is not enough: the target must not exist either.
        assertFalse(file.exists());
    }

    @Test
    public void streamCopiesTheWholeChannelIntoTheFile() throws Exception {
        byte[] data = new byte[20_000];
        // The cast wraps, so bytes run 0..255 and then start over; i = 300 stores 44.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        File file = new File(dir.getRoot(), "c.mp4");

        Object done = MediaCache.stream(new MediaCache(), file, new SourceByteChannel(new ByteSource(new ByteArrayInputStream(data))), CALLER);

        assertEquals(kotlin.Unit.INSTANCE, done);
        // Comparing the arrays' string forms gives a readable diff when a byte differs.
        assertEquals(java.util.Arrays.toString(data), java.util.Arrays.toString(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void aFileThatCannotBeOpenedFailsTheStream() {
        // The target is the folder itself, which cannot be opened as a file.
        assertThrows(IOException.class, () -> MediaCache.stream(new MediaCache(), dir.getRoot(),
                new SourceByteChannel(new ByteSource(new ByteArrayInputStream(new byte[1]))), CALLER));
    }
}
