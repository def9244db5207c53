// Stand-in for the BidMachine SDK's shared request state (the SDK is not served).
package io.bidmachine;

public final class RequestState {
    public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
    public volatile String tokenId;
}
