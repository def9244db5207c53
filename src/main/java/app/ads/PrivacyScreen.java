package app.ads;

import android.content.Context;
import android.view.View;

import ads.AdResult;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/** The base of a network ad made for one waterfall unit; the unit's price is its bid. */
public abstract class PrivacyScreen {
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit bid;

    public PrivacyScreen(AdsFormat format, Waterfall.Configuration.AdUnit bid) {
        this.format = format;
        this.bid = bid;
    }

    /** Loader-side values attached to the ad (for example, waterfall ids). */
    public final ConcurrentHashMap<String, Object> extras = new ConcurrentHashMap<>();
    /** The ad's int-coded AdState (ordinal + 1), 0 while unset. */
    public int state;
    public boolean expired;
    /** The unified-ad request the ad was handed to. */
    public WeakReference<?> adapterRef;
    public final Options options = new Options();
    /** What the network reported with the loaded ad. */
    public AdResult result;
    /** The last paid value the network reported for the ad. */
    public Waterfall.Result.EstimatedPrice revenue;

    public abstract void load(Context context, LoadCallback callback);

    public void setResult(AdResult result) {
        this.result = result;
    }

    public void onRevenue(Waterfall.Result.EstimatedPrice price) {
        this.revenue = price;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /** Closing an ad that was never shown releases it. */
    public void close() {
        destroy();
    }

    /** The ad's view, for ads shown in a view; null otherwise. */
    public View getView() {
        return null;
    }

    public View buildView() {
        return getView();
    }

    public static final class Options {
        /** The ad reports visibility itself, so the SDK's source is set for it. */
        public boolean overrideCallbacks;
    }

    public abstract void destroy();

    public final error.ErrorTag tag = new error.ErrorTag("InternalAd");
}
