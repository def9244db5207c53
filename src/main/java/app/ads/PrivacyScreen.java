package app.ads;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** The base of a network ad made for one waterfall unit; the unit's price is its bid. */
public abstract class PrivacyScreen {
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit bid;

    public PrivacyScreen(AdsFormat format, Waterfall.Configuration.AdUnit bid) {
        this.format = format;
        this.bid = bid;
    }

    public abstract void load(Context context, LoadCallback callback);

    public abstract void destroy();
}
