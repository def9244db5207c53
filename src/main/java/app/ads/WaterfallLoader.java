package app.ads;

import android.content.Context;

import app.ads.bidding.AdNetworkAdapter;
import ads.AdResult;
import app.core2.Tickable;
import error.AppError;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.List;

/**
 * One pass over a waterfall: the units are tried one after another, highest price first, each
 * through DispatchTask 2 and its AdLoadListener, until the cache holds minCount ads of the format
 * or the units run out. A loaded ad goes into the cache; a unit that fails to load is passed over.
 */
public final class WaterfallLoader implements Runnable {
    public final Context context;
    public final Tickable sdkContext;
    public final AdsFormat format;
    public final AdNetworkAdapter adapter;
    public final PrivacyHost stats;
    public final AdCache cache;
    public final WaterfallCallback callback;
    public final TaskScheduler executor;
    public final String waterfallId;
    public final java.util.concurrent.ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pending;
    public final int minCount;
    public final WaterfallLoaderListener listener;

    public WaterfallLoader(Context context, Tickable sdkContext, AdsFormat format, AdNetworkAdapter adapter,
            PrivacyHost stats, AdCache cache, WaterfallCallback callback, TaskScheduler executor,
            String waterfallId, List units, int minCount, WaterfallLoaderListener listener) {
        this.context = context;
        this.sdkContext = sdkContext;
        this.format = format;
        this.adapter = adapter;
        this.stats = stats;
        this.cache = cache;
        this.callback = callback;
        this.executor = executor;
        this.waterfallId = waterfallId;
        this.pending = new java.util.concurrent.ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>(units);
        this.minCount = minCount;
        this.listener = listener;
    }

    @Override
    public void run() {
        loadNext(null);
    }

    /**
     * Goes on to the next pending unit; with none left, the pass ends loaded if the cache holds minCount ads.
     * A pass that has ended, or whose controller has started another (its guard cancelled), loads nothing more.
     */
    public void loadNext(AppError error) {
        if (completed || listener instanceof WaterfallCallbackGuard && ((WaterfallCallbackGuard) listener).cancelled.get()) {
            return;
        }
        Waterfall.Configuration.AdUnit unit = pending.poll();
        if (unit != null) {
            new io.bidmachine.DispatchTask(2, this, unit).run();
        } else if (cache.countAds(format) >= minCount) {
            complete();
        } else {
            fail(error);
        }
    }

    public final error.ErrorTag errorTag = new error.ErrorTag("Waterfall");
    /** Each unit's end status, with its result or error. */
    public final java.util.Map<Waterfall.Configuration.AdUnit, Object[]> unitResults = new java.util.LinkedHashMap<>();
    public final java.util.List<Object[]> tracked = new java.util.ArrayList<>();
    public volatile boolean completed;
    public volatile AppError failure;

    public void skipUnit(Waterfall.Configuration.AdUnit unit, Waterfall.Result.AdUnit.Status status, AdResult result, AppError error) {
        unitResults.put(unit, new Object[]{status, result, error});
    }

    public void complete() {
        completed = true;
        if (listener != null) listener.onLoaded(this);
    }

    public void fail(AppError error) {
        failure = error;
        completed = true;
        if (listener != null) listener.onFailed(this, error);
    }

    public void track(io.bidmachine.TrackEventType type, Waterfall.Configuration.AdUnit unit, PrivacyScreen ad, AppError error) {
        tracked.add(new Object[]{type, unit, ad, error});
    }
}
