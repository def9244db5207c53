/*
 * Exercises the analytics content and revision readers against temp files and in-memory caches.
 * Each byte source takes a ContentRule.Target and returns a protobuf BytesValue, and signals
 * absent content with FileNotFoundException. FileBytesSource reads a Path target under its base
 * directory. LogRecordBytesSource drains the parsed logcat lines kept in a LineCache for a tag.
 * SnapshotBytesSource serves the last Snapshot stored in a SnapshotHolder. FileRevisionSource is
 * run through an anonymous subclass that resolves every rule to a swappable file, and the last
 * test pins the mapping from internal error reasons to their protobuf values.
 */
package io.bidmachine.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.explorestack.protobuf.BytesValue;

import io.bidmachine.analytics.internal.content.FileBytesSource;
import io.bidmachine.analytics.internal.content.LogRecordBytesSource;
import io.bidmachine.analytics.internal.content.SnapshotBytesSource;
import io.bidmachine.analytics.internal.errorreason.ErrorReasonMapper;
import io.bidmachine.analytics.internal.logcat.LineCache;
import io.bidmachine.analytics.internal.model.AnalyticsError;
import io.bidmachine.analytics.internal.model.ContentRule;
import io.bidmachine.analytics.internal.revision.FileRevisionSource;
import io.bidmachine.analytics.internal.snapshot.Snapshot;
import io.bidmachine.analytics.internal.snapshot.SnapshotHolder;
import io.bidmachine.protobuf.sdk.ErrorReasonAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContentReadersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // A path rule reads the file's bytes under the base directory.
    @Test
    public void fileSourceReadsBytesAndFailsOnMissingOrOtherTargets() throws Exception {
        Files.write(new File(tmp.getRoot(), "a.txt").toPath(), "hi".getBytes());
        FileBytesSource source = new FileBytesSource(tmp.getRoot());
        // The Path name is relative to the base directory given to the constructor.
        BytesValue value = source.readBytes(new ContentRule.Target.Path("a.txt"));
        assertEquals("hi", value.getValue().toStringUtf8());
        try {
            source.readBytes(new ContentRule.Target.Path("missing.txt"));
            fail();
        } catch (FileNotFoundException expected) {
        }
        try {
            // An anonymous Target that is not a Path; the file source rejects it with
            // IllegalStateException rather than FileNotFoundException, which keeps a bad target
            // apart from a missing file.
            source.readBytes(new ContentRule.Target() {
            });
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void logRecordsKeepParsedLinesAndTakeTheBuffer() throws Exception {
        LineCache cache = new LineCache();
        // A line in logcat's time format, which the parser accepts; the next line does not parse
        // and is dropped, so only the first record reaches the output.
        cache.append("bm", "01-02 03:04:05.678 I/Tag( 123): hello");
        cache.append("bm", "garbage");
        LogRecordBytesSource source = new LogRecordBytesSource(cache);
        // The Path name picks the tag whose buffered lines are read.
        String bytes = source.readBytes(new ContentRule.Target.Path("bm")).getValue().toStringUtf8();
        assertTrue(bytes.contains("hello"));
        assertTrue(bytes.contains("Tag"));
        assertTrue(!bytes.contains("garbage"));
        // the buffer was taken, so a second read has no records
        try {
            source.readBytes(new ContentRule.Target.Path("bm"));
            fail();
        } catch (FileNotFoundException expected) {
        }
        // A tag whose only line does not parse yields no records, and that reads as missing, just
        // like a drained buffer.
        cache.append("other", "no logcat format");
        try {
            source.readBytes(new ContentRule.Target.Path("other"));
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void snapshotSourceRefusesMissingAndEmptySnapshots() throws Exception {
        SnapshotHolder holder = new SnapshotHolder();
        SnapshotBytesSource source = new SnapshotBytesSource(holder);
        try {
            // With nothing ever stored in the holder, the source reports no data rather than empty
            // data.
            source.readBytes(new ContentRule.Target.Path("x"));
            fail();
        } catch (FileNotFoundException expected) {
            assertEquals("No data received yet", expected.getMessage());
        }
        // An empty snapshot gives a separate error from a missing one; only non-empty text is
        // returned as bytes.
        holder.update(new Snapshot(""));
        try {
            source.readBytes(new ContentRule.Target.Path("x"));
            fail();
        } catch (FileNotFoundException expected) {
            assertEquals("Empty data", expected.getMessage());
        }
        holder.update(new Snapshot("state=1"));
        assertEquals("state=1", source.readBytes(new ContentRule.Target.Path("x")).getValue().toStringUtf8());
    }

    @Test
    public void revisionIsModifiedTimeAndLengthAndMissingFileThrows() throws Exception {
        File file = tmp.newFile("r.bin");
        Files.write(file.toPath(), new byte[12]);
        // The revision joins modified time in milliseconds and length with an underscore:
        // 1,000,000 ms and 12 bytes give "1000000_12".
        file.setLastModified(1_000_000L);
        // A one-element array lets the test swap the resolved file later, because the anonymous
        // class may only capture effectively final locals.
        File[] target = {file};
        FileRevisionSource source = new FileRevisionSource() {
            @Override
            public File resolveFile(ReaderConfig.Rule rule) {
                return target[0];
            }
        };
        assertEquals("1000000_12", source.readRevision(new ReaderConfig.Rule.GeneralRule("r"), null));
        // This file is never created, so reading its revision must fail with
        // FileNotFoundException.
        target[0] = new File(tmp.getRoot(), "gone");
        try {
            source.readRevision(new ReaderConfig.Rule.GeneralRule("r"), null);
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof FileNotFoundException);
        }
    }

    @Test
    public void errorReasonsMapInvalidToUndefinedAndUnknownToInvalid() {
        // The mapping does not follow the names: UNKNOWN becomes INVALID and READER_INVALID
        // becomes READER_UNDEFINED, while READER_NO_ACCESS keeps its name.
        assertEquals(ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_INVALID,
                ErrorReasonMapper.toProtoReason(AnalyticsError.Reason.UNKNOWN));
        assertEquals(ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_UNDEFINED,
                ErrorReasonMapper.toProtoReason(AnalyticsError.Reason.READER_INVALID));
        assertEquals(ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_NO_ACCESS,
                ErrorReasonMapper.toProtoReason(AnalyticsError.Reason.READER_NO_ACCESS));
    }
}
