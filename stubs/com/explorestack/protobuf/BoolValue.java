// Stand-in for BidMachine's relocated protobuf BoolValue: hands on to protobuf-javalite's.
package com.explorestack.protobuf;

public final class BoolValue {
    public final com.google.protobuf.BoolValue real;

    BoolValue(com.google.protobuf.BoolValue real) {
        this.real = real;
    }

    public static BoolValue of(boolean value) {
        return new BoolValue(com.google.protobuf.BoolValue.of(value));
    }

    public boolean getValue() {
        return real.getValue();
    }
}
