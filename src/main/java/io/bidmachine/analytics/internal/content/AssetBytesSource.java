/*
 * Reads the whole file at a Path target, resolved through PathUtils.resolve, into a protobuf
 * BytesValue. Any other target type throws IllegalStateException before a file is opened. The
 * stream is closed through closeFinally on both outcomes: it receives the pending throwable on
 * failure and null on success.
 */
package io.bidmachine.analytics.internal.content;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.BytesValue;

import io.bidmachine.CloseableUtils;
import io.bidmachine.analytics.internal.collect.ContentCollector;
import io.bidmachine.analytics.internal.model.ContentRule;
import io.bidmachine.analytics.internal.util.PathUtils;

import java.io.FileInputStream;
import java.io.IOException;

public final class AssetBytesSource implements ContentCollector.Source {
    public AssetBytesSource() {
    }

    @Override
    public BytesValue readBytes(ContentRule.Target contentRequest) throws IOException {
        if (!(contentRequest instanceof ContentRule.Target.Path)) {
            throw new IllegalStateException("Check failed.");
        }
        BytesValue.Builder newBuilder = BytesValue.newBuilder();
        // FileInputStream throws FileNotFoundException here when the resolved path is missing or
        // unreadable, before any close handling is needed.
        FileInputStream fIS = new FileInputStream(PathUtils.resolve(((ContentRule.Target.Path) contentRequest).getValue()));
        ByteString byteString;
        try {
            byteString = ByteString.readFrom(fIS);
        } catch (Throwable th) {
            CloseableUtils.closeFinally(fIS, th);
            // Rethrown after closing, so the caller sees the read failure itself.
            throw th;
        }
        CloseableUtils.closeFinally(fIS, null);
        return newBuilder.setValue(byteString).build();
    }
}
