/*
 * Unlike protobuf's UInt32Value, equals here is by identity, not by value.
 */
package com.explorestack.protobuf;

/** Stand-in for the protobuf wrapper type BidMachine repackages (not served): one int value. */
public final class UInt32Value {
    private final int value;

    private UInt32Value(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static UInt32Value of(int value) {
        return new UInt32Value(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int value = 0;

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public UInt32Value build() {
            return new UInt32Value(value);
        }
    }
}
