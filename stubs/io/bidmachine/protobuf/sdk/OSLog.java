// Stand-in for BidMachine's public protobuf OSLog message (not served): keeps its records and
// writes them with protobuf-javalite's encoder (records field 1; record fields 1 timestamp, 2 tag,
// 3 level, 4 message, 5 source).
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.Timestamp;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OSLog {
    private final List<Record> records;

    OSLog(List<Record> records) {
        this.records = Collections.unmodifiableList(new ArrayList<>(records));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Record> getRecordsList() {
        return records;
    }

    public ByteString toByteString() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            for (Record record : records) {
                coded.writeByteArray(1, record.toByteArray());
            }
            coded.flush();
            return ByteString.copyFrom(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final List<Record> records = new ArrayList<>();

        /**
         * Null records are kept here, where protobuf's generated addAll throws
         * NullPointerException.
         */
        public Builder addAllRecords(Iterable<? extends Record> values) {
            for (Record value : values) {
                records.add(value);
            }
            return this;
        }

        public OSLog build() {
            return new OSLog(records);
        }
    }

    public static final class Record {
        public final Timestamp timestamp;
        public final String tag;
        public final String level;
        public final String message;
        public final String source;

        Record(Builder b) {
            timestamp = b.timestamp;
            tag = b.tag;
            level = b.level;
            message = b.message;
            source = b.source;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        byte[] toByteArray() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            if (timestamp != null) {
                coded.writeByteArray(1, timestamp.real.toByteArray());
            }
            coded.writeString(2, tag);
            coded.writeString(3, level);
            coded.writeString(4, message);
            coded.writeString(5, source);
            coded.flush();
            return out.toByteArray();
        }

        /**
         * A null string set here is stored, where protobuf's generated string setters throw
         * NullPointerException.
         */
        public static final class Builder {
            Timestamp timestamp;
            String tag = "";
            String level = "";
            String message = "";
            String source = "";

            public Builder setTimestamp(Timestamp value) {
                timestamp = value;
                return this;
            }

            public Builder setTag(String value) {
                tag = value;
                return this;
            }

            public Builder setLevel(String value) {
                level = value;
                return this;
            }

            public Builder setMessage(String value) {
                message = value;
                return this;
            }

            public Builder setSource(String value) {
                source = value;
                return this;
            }

            public Record build() {
                return new Record(this);
            }
        }
    }
}
