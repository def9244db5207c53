package io.bidmachine;

/** Stand-in for BidMachine's public NetworkAdUnit (not served): a network's unit id. */
public class NetworkAdUnit {
    private final String id;

    public NetworkAdUnit(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
