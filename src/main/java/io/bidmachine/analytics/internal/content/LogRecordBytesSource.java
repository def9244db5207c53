/*
 * Turns logcat-style text into a serialized OSLog protobuf. readBytes takes a stream for the Path
 * target from the LineCache and reads it line by line. Each line the LogcatLineParser accepts
 * becomes an OSLog.Record with timestamp, tag, level, message and an empty source, and the
 * collected records are serialized into a BytesValue. A null stream or a stream with no parsable
 * line both end in FileNotFoundException.
 */
package io.bidmachine.analytics.internal.content;

import com.explorestack.protobuf.BytesValue;

import io.bidmachine.CloseableUtils;
import io.bidmachine.analytics.internal.collect.ContentCollector;
import io.bidmachine.analytics.internal.logcat.LineCache;
import io.bidmachine.analytics.internal.logcat.LogcatLineParser;
import io.bidmachine.analytics.internal.model.ContentRule;
import io.bidmachine.analytics.internal.util.TimeUtils;
import io.bidmachine.protobuf.sdk.OSLog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import lines.LineSequence;

import sequences.SequenceUtils;

import text.TextCharsets;

public final class LogRecordBytesSource implements ContentCollector.Source {
    private final LineCache source;
    /**
     * One parser instance is reused for every line of every call.
     */
    private final LogcatLineParser parser = new LogcatLineParser();


    public LogRecordBytesSource(LineCache sourceI) {
        this.source = sourceI;
    }

    @Override
    public BytesValue readBytes(ContentRule.Target contentRequest) throws FileNotFoundException, ParseException {
        Object builder;
        if (!(contentRequest instanceof ContentRule.Target.Path)) {
            throw new IllegalStateException("Check failed.");
        }
        ArrayList records = new ArrayList();
        // take may return null; then nothing is read and the empty-records check below throws.
        InputStream stream = source.take(((ContentRule.Target.Path) contentRequest).getValue());
        if (stream != null) {
            Reader streamReader = new InputStreamReader(stream, TextCharsets.DEFAULT);
            // An InputStreamReader is never a BufferedReader, so this always wraps it with an
            // 8192-char buffer.
            if ((streamReader instanceof BufferedReader)) {
                builder = streamReader;
            } else {
                builder = new BufferedReader(streamReader, 8192);
            }
            BufferedReader bufferedReader = (BufferedReader) builder;
            try {
                // LineSequence yields one String per line; the reader is closed afterwards through
                // closeFinally, not by the iteration.
                Iterator iterator = SequenceUtils.oneShot(new LineSequence(bufferedReader)).iterator();
                while (iterator.hasNext()) {
                    String s = (String) iterator.next();
                    LogcatLineParser lineParser = this.parser;
                    LogcatLineParser.LogEntry parse = lineParser.parse(s);
                    // Lines the parser rejects return null and are skipped without error.
                    if (parse != null) {
                        // Protobuf setters throw NullPointerException on null, so a parsed entry
                        // must supply non-null tag and message. The source is set to an empty
                        // string, never left null.
                        OSLog.Record.Builder recordBuilder = OSLog.Record.newBuilder().setTimestamp(TimeUtils.toTimestamp(parse.getTimestamp())).setTag(parse.getTag()).setLevel(parse.getLevel()).setMessage(parse.getMessage()).setSource("");
                        records.add(recordBuilder.build());
                    }
                }
            } catch (Throwable error) {
                CloseableUtils.closeFinally(bufferedReader, error);
                throw error;
            }
            CloseableUtils.closeFinally(bufferedReader, null);
        }
        // For example, a stream of three lines where none parses leaves the list empty, so this
        // throws even though the stream existed.
        if (records.isEmpty()) {
            throw new FileNotFoundException("No records found");
        }
        OSLog build = OSLog.newBuilder().addAllRecords(records).build();
        return BytesValue.newBuilder().setValue(build.toByteString()).build();
    }
}
