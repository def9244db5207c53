// Stand-in for the BidMachine SDK's shared request state (the SDK is not served).
package io.bidmachine;

public final class RequestState {
    public volatile boolean completed;
    public volatile String tokenId;
}
