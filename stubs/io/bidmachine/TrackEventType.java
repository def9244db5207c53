// Stand-in for the BidMachine SDK's tracked event types (the SDK is not served).
package io.bidmachine;

public enum TrackEventType {
    AuctionRequest, InitLoading, AdUnitLoadStart, HeaderBiddingNetworkInitialize, Error;

    public int getActionValue() {
        return ordinal();
    }
}
