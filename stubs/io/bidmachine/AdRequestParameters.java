// Stand-in for the BidMachine SDK's request parameters (the SDK is not served): the bid payload a
// request may carry in place of an auction.
package io.bidmachine;

import io.bidmachine.protobuf.ResponsePayload;

public class AdRequestParameters {
    private final ResponsePayload bidPayload;

    public AdRequestParameters(ResponsePayload bidPayload) {
        this.bidPayload = bidPayload;
    }

    public ResponsePayload getBidPayload() {
        return bidPayload;
    }
}
