package io.bidmachine.analytics.internal.content;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.BytesValue;

import io.bidmachine.CloseableUtils;
import io.bidmachine.analytics.internal.collect.ContentCollector;
import io.bidmachine.analytics.internal.model.ContentRule;
import io.bidmachine.analytics.internal.util.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a Path target's file, resolved by PathUtils.resolve and taken relative to the baseDir
 * given at construction, into a BytesValue. Non-Path targets throw IllegalStateException. The
 * stream is closed by closeFinally on success and on failure, and any read error is rethrown
 * unchanged.
 */
public final class FileBytesSource implements ContentCollector.Source {
    private final File baseDir;

    public FileBytesSource(File baseDir) {
        this.baseDir = baseDir;
    }

    @Override
    public BytesValue readBytes(ContentRule.Target contentRequest) throws IOException {
        if (!(contentRequest instanceof ContentRule.Target.Path)) {
            throw new IllegalStateException("Check failed.");
        }
        BytesValue.Builder newBuilder = BytesValue.newBuilder();
        // By java.io.File rules, a null baseDir makes the resolved path be used on its own.
        // Otherwise, for example, base "/data" and child "logs/a.txt" give "/data/logs/a.txt".
        FileInputStream fIS = new FileInputStream(new File(this.baseDir, PathUtils.resolve(((ContentRule.Target.Path) contentRequest).getValue())));
        ByteString byteString;
        try {
            byteString = ByteString.readFrom(fIS);
        } catch (Throwable th) {
            CloseableUtils.closeFinally(fIS, th);
            throw th;
        }
        CloseableUtils.closeFinally(fIS, null);
        return newBuilder.setValue(byteString).build();
    }
}
