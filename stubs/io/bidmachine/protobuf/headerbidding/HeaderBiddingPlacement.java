// Stand-in for BidMachine's header bidding placement message (not served): its ad units.
package io.bidmachine.protobuf.headerbidding;

import com.explorestack.protobuf.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderBiddingPlacement implements Message {
    private final List<AdUnit> adUnits;

    private HeaderBiddingPlacement(List<AdUnit> adUnits) {
        this.adUnits = Collections.unmodifiableList(new ArrayList<>(adUnits));
    }

    public List<AdUnit> getAdUnitsList() {
        return adUnits;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** One network's unit: the network name. */
    public static final class AdUnit {
        public final String bidder;

        public AdUnit(String bidder) {
            this.bidder = bidder;
        }
    }

    public static final class Builder {
        private final List<AdUnit> adUnits = new ArrayList<>();

        public Builder addAdUnits(AdUnit unit) {
            adUnits.add(unit);
            return this;
        }

        public Builder addAllAdUnits(List<AdUnit> units) {
            adUnits.addAll(units);
            return this;
        }

        /**
         * Returns the live backing list, which callers can change, where protobuf's generated
         * builder returns an unmodifiable view.
         */
        public List<AdUnit> getAdUnitsList() {
            return adUnits;
        }

        public HeaderBiddingPlacement build() {
            return new HeaderBiddingPlacement(adUnits);
        }
    }
}
