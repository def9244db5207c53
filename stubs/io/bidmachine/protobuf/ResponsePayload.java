// Stand-in for BidMachine's protobuf ResponsePayload message (not served): a bid payload handed
// in with an ad request instead of an auction, kept as its raw bytes.
package io.bidmachine.protobuf;

public final class ResponsePayload {
    private final byte[] bytes;

    public ResponsePayload(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes;
    }
}
