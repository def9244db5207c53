// Stand-in for BidMachine's bid token configuration message (not served): expiration (seconds) and networks.
package io.bidmachine.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class TokenConfiguration {
    private final int expirationTime;
    private final List<AdNetwork> adNetworks;

    private TokenConfiguration(Builder b) {
        this.expirationTime = b.expirationTime;
        this.adNetworks = new ArrayList<>(b.adNetworks);
    }

    public int getExpirationTime() {
        return expirationTime;
    }

    /**
     * The copied list stays modifiable here, unlike the unmodifiable lists of a built protobuf
     * message.
     */
    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        int expirationTime;
        final List<AdNetwork> adNetworks = new ArrayList<>();

        public Builder setExpirationTime(int value) {
            expirationTime = value;
            return this;
        }

        public Builder addAdNetworks(AdNetwork value) {
            adNetworks.add(value);
            return this;
        }

        public TokenConfiguration build() {
            return new TokenConfiguration(this);
        }
    }
}
