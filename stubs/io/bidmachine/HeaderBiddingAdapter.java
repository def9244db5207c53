// Stand-in for the BidMachine SDK's header-bidding adapter marker (the SDK is not served).
package io.bidmachine;

public interface HeaderBiddingAdapter {
}
