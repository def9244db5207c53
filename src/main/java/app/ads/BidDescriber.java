/*
 * Formats an ad unit's id and price into one log string.
 */
package app.ads;

import io.bidmachine.protobuf.Waterfall;

public final class BidDescriber {
    public static String describe(Waterfall.Configuration.AdUnit bid) {
        return String.format("adUnitId - %s, price - %s", bid.getAdUnitId(), bid.getPrice());
    }
}
