// Stand-in for the BidMachine SDK's notifier of one ad's events (the SDK is not served).
package io.bidmachine;

public final class AdListenerNotifier {
    public final BidMachineAd bidMachineAd;

    public AdListenerNotifier(BidMachineAd ad) {
        this.bidMachineAd = ad;
    }
}
