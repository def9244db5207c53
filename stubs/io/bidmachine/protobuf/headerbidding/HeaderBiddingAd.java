// Stand-in for BidMachine's public protobuf HeaderBiddingAd message (not served): client params.
package io.bidmachine.protobuf.headerbidding;

import java.util.Map;

public final class HeaderBiddingAd {
    private final Map<String, String> clientParams;

    public HeaderBiddingAd(Map<String, String> clientParams) {
        this.clientParams = clientParams;
    }

    public Map<String, String> getClientParamsMap() {
        return clientParams;
    }
}
