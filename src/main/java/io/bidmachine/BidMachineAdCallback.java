/*
 * Holds the ad that this AdCallback implementation is bound to.
 */
package io.bidmachine;

public final class BidMachineAdCallback implements AdCallback {

    public final BidMachineAd ad;

    public BidMachineAdCallback(BidMachineAd ad) {
        this.ad = ad;
    }

}
