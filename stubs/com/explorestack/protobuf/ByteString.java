// Stand-in for BidMachine's relocated protobuf ByteString: hands on to protobuf-javalite's.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.InputStream;

public final class ByteString {
    public final com.google.protobuf.ByteString real;

    /**
     * Public here, whereas protobuf's ByteString is abstract and has no public constructor.
     */
    public ByteString(com.google.protobuf.ByteString real) {
        this.real = real;
    }

    public static ByteString readFrom(InputStream stream) throws IOException {
        return new ByteString(com.google.protobuf.ByteString.readFrom(stream));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(com.google.protobuf.ByteString.copyFrom(bytes));
    }

    public byte[] toByteArray() {
        return real.toByteArray();
    }

    public String toStringUtf8() {
        return real.toStringUtf8();
    }

    public int size() {
        return real.size();
    }
}
