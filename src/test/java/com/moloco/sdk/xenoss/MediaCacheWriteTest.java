package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

public class MediaCacheWriteTest {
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
        Object ok = MediaCache.write(new MediaCache(), file, () -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection lost");
            }
        }, CALLER);

        assertEquals(Boolean.FALSE, ok);
        assertFalse(file.exists());
    }
}
