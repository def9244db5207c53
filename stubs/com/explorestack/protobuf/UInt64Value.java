/*
 * Unlike protobuf's UInt64Value, equals here is by identity, not by value.
 */
package com.explorestack.protobuf;

/** Stand-in for the protobuf wrapper type BidMachine repackages (not served): one long value. */
public final class UInt64Value {
    private final long value;

    private UInt64Value(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public static UInt64Value of(long value) {
        return new UInt64Value(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private long value = 0L;

        public Builder setValue(long value) {
            this.value = value;
            return this;
        }

        public UInt64Value build() {
            return new UInt64Value(value);
        }
    }
}
