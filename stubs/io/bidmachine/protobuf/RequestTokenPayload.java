// Stand-in for BidMachine's bid token payload message (not served): the placement and the token id.
package io.bidmachine.protobuf;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

public final class RequestTokenPayload {
    private RequestTokenPayload() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PlacementBuilder placement = new PlacementBuilder();
        private String tokenHashValue = "";

        public PlacementBuilder getPlacementBuilder() {
            return placement;
        }

        public Builder setTokenHashValue(String value) {
            tokenHashValue = value;
            return this;
        }

        public String getTokenHashValue() {
            return tokenHashValue;
        }
    }

    public static final class PlacementBuilder {
        private HeaderBiddingPlacement hbPlacement;

        public PlacementBuilder setHbPlacement(HeaderBiddingPlacement.Builder value) {
            hbPlacement = value.build();
            return this;
        }

        /**
         * Before setHbPlacement this gives null, where a generated protobuf getter gives the
         * default instance.
         */
        public HeaderBiddingPlacement getHbPlacement() {
            return hbPlacement;
        }
    }
}
