package com.moloco.sdk.internal.ortb.model;

/**
 * The bid an AdResponse was made from.
 */
public final class BidInfo {
    public final Bid bid;

    public BidInfo(Bid bid) {
        this.bid = bid;
    }
}
