// Stand-in for BidMachine's relocated protobuf StringValue: hands on to protobuf-javalite's.
package com.explorestack.protobuf;

public final class StringValue {
    public final com.google.protobuf.StringValue real;

    StringValue(com.google.protobuf.StringValue real) {
        this.real = real;
    }

    public static StringValue of(String value) {
        return new StringValue(com.google.protobuf.StringValue.of(value));
    }

    public String getValue() {
        return real.getValue();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String value = "";

        /**
         * A null value is kept here and fails only at build, through of; a protobuf setter rejects
         * null at once.
         */
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public StringValue build() {
            return of(value);
        }
    }
}
