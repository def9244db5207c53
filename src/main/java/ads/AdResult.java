package ads;

import io.bidmachine.protobuf.Waterfall;

/** What a network reported with a loaded ad: its price, if known, and its response info. */
public final class AdResult {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseInfo;

    public AdResult(Waterfall.Result.EstimatedPrice price, String responseInfo) {
        this.price = price;
        this.responseInfo = responseInfo;
    }
}
