// Stand-in for BidMachine's public protobuf AdNetwork message (not served): a network name.
package io.bidmachine.protobuf;

public final class AdNetwork {
    private final String name;

    public AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
