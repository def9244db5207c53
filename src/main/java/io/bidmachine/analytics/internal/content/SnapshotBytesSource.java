/*
 * Serves the latest Snapshot from the SnapshotHolder as bytes; the target argument is not
 * consulted. Its toString text is encoded with TextCharsets.DEFAULT and wrapped in a BytesValue. A
 * missing snapshot and an empty one each raise FileNotFoundException, with distinct messages.
 */
package io.bidmachine.analytics.internal.content;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.BytesValue;

import io.bidmachine.analytics.internal.collect.ContentCollector;
import io.bidmachine.analytics.internal.model.ContentRule;
import io.bidmachine.analytics.internal.snapshot.Snapshot;
import io.bidmachine.analytics.internal.snapshot.SnapshotHolder;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import text.TextCharsets;

public final class SnapshotBytesSource implements ContentCollector.Source {
    private final SnapshotHolder snapshotSource;

    public SnapshotBytesSource(SnapshotHolder snapshotSourceI) {
        this.snapshotSource = snapshotSourceI;
    }

    @Override
    public BytesValue readBytes(ContentRule.Target contentRequest) throws IOException {
        // Fetched once, so the null check, the empty check and the encoding all use the same
        // snapshot.
        Snapshot snapshot = snapshotSource.getLatest();
        if (snapshot == null) {
            throw new FileNotFoundException("No data received yet");
        } else if (!snapshot.isEmpty()) {
            byte[] bytes = snapshot.toString().getBytes(TextCharsets.DEFAULT);
            // ByteString.readFrom drains the in-memory stream, so the BytesValue holds every
            // encoded byte of the text.
            return BytesValue.newBuilder().setValue(ByteString.readFrom(new ByteArrayInputStream(bytes))).build();
        } else {
            throw new FileNotFoundException("Empty data");
        }
    }
}
