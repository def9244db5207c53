/*
 * Unlike protobuf's DoubleValue, equals here is by identity, not by value.
 */
package com.explorestack.protobuf;

/** Stand-in for the protobuf wrapper type BidMachine repackages (not served): one double value. */
public final class DoubleValue {
    private final double value;

    private DoubleValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public static DoubleValue of(double value) {
        return new DoubleValue(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private double value = 0.0;

        public Builder setValue(double value) {
            this.value = value;
            return this;
        }

        public DoubleValue build() {
            return new DoubleValue(value);
        }
    }
}
