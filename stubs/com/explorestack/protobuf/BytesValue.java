// Stand-in for BidMachine's relocated protobuf BytesValue: hands on to protobuf-javalite's.
package com.explorestack.protobuf;

/**
 * Unlike protobuf's BytesValue, equals here is by identity, not by value.
 */
public final class BytesValue {
    public final com.google.protobuf.BytesValue real;

    BytesValue(com.google.protobuf.BytesValue real) {
        this.real = real;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getValue() {
        return new ByteString(real.getValue());
    }

    public static final class Builder {
        private final com.google.protobuf.BytesValue.Builder real = com.google.protobuf.BytesValue.newBuilder();

        public Builder setValue(ByteString value) {
            real.setValue(value.real);
            return this;
        }

        public BytesValue build() {
            return new BytesValue(real.build());
        }
    }
}
