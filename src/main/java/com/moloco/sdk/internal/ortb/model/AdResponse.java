package com.moloco.sdk.internal.ortb.model;

/**
 * The winning bid of an ad load: its price, creative id and bid.
 */
public final class AdResponse {
    public final float price;
    public final String creativeId;
    public final BidInfo bidInfo;

    public AdResponse(float price, String creativeId, BidInfo bidInfo) {
        this.price = price;
        this.creativeId = creativeId;
        this.bidInfo = bidInfo;
    }
}
