package com.explorestack.protobuf;

/** Stand-in for the protobuf wrapper type BidMachine repackages (not served): one String value. */
public final class StringValue {
    private final String value;

    private StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static StringValue of(String value) {
        return new StringValue(value);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String value = null;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public StringValue build() {
            return new StringValue(value);
        }
    }
}
