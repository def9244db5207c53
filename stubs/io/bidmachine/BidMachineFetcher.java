// Stand-in for the BidMachine SDK's fetcher log text (the SDK is not served).
package io.bidmachine;

public final class BidMachineFetcher {
    private BidMachineFetcher() {
    }

    public static String a(String id) {
        return "Fetched ad request - " + id;
    }
}
