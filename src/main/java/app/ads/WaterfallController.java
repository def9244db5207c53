/*
 * Drives loading of an ad waterfall for one format. The configuration supplies ad units sorted by
 * price and the retry settings. Each startLoading builds a new WaterfallLoader and schedules it
 * after a backoff delay set by attempts. attempts is shared with the WaterfallCallbackGuard, which
 * resets it on success or increments it and calls startLoading again on failure.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.builders.DefaultBuilder;
import app.core2.Tickable;
import app.logging.Logger;
import app.messages.TextLogSupplier;
import app.tasks.DelayLogSupplier;
import app.util.ErrorLogger;
import app.util.UrlUtils;

import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.explorestack.protobuf.UInt64Value;

import app.ads.bidding.AdNetworkAdapter;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WaterfallController
{
    public static final DefaultBuilder defaultBuilder = new DefaultBuilder();
    public final Logger logger;
    public final Context context;
    public final Tickable sdkContext;
    public final AdsFormat format;
    public final AdNetworkAdapter adapter;
    public final PrivacyHost stats;
    public final WaterfallCallback callback;
    public final AdCache adCache;
    public final TaskScheduler executor;
    /**
     * Replaced on every startLoading and set to null when scheduling fails. It is null before the
     * first start.
     */
    public WaterfallLoader loader;
    public String configId;
    public int cacheSize;
    public String refreshUrl;
    public long refreshTimeout;
    public int retryBase;
    /**
     * Failed rounds since the last success, reset or incremented by the guard. startLoading uses
     * it as the backoff exponent.
     */
    public final AtomicInteger attempts;
    public int maxRetryDegree;
    public StringValue serverParams;
    /**
     * Waterfall ad units, highest price first. This list is passed to every new loader.
     */
    public final LinkedList units;
    public final AtomicBoolean loading;
    public final AtomicBoolean completed;
    public final AtomicBoolean stopped;

    public WaterfallController(Context applicationContext, ExtraParamsStructProvider extraParamsStructProvider, AdsFormat format,
            Waterfall.Configuration serializedWaterFallConfiguration, AdNetworkAdapter adapter,
            PrivacyHost stats, AdCache adCache, WaterfallCallbackImpl callback,
            AdTaskScheduler executor)
    {
        logger = new Logger(io.bidmachine.protobuf.a.i(new StringBuilder(), (String) extraParamsStructProvider.tag, "WaterfallController"));
        // Keeps the application context, so the controller does not hold a shorter-lived context
        // such as an Activity.
        context = applicationContext.getApplicationContext();
        sdkContext = extraParamsStructProvider;
        this.format = format;
        this.adapter = adapter;
        this.stats = stats;
        this.adCache = adCache;
        this.executor = executor;
        this.callback = callback;
        units = new LinkedList<>();
        loading = new AtomicBoolean(false);
        completed = new AtomicBoolean(false);
        stopped = new AtomicBoolean(false);
        attempts = new AtomicInteger(0);
        // Runs last because it clears and refills units, which must already exist.
        applyConfiguration(serializedWaterFallConfiguration);
    }

    public final void startLoading()
    {
        stopped.set(false);
        // A new start cancels the previous loader's guard, so that loader loads nothing more and
        // only one retry chain goes on.
        if (loader != null)
        {
            ((WaterfallCallbackGuard) loader.listener).cancelled.set(true);
        }
        loader = new WaterfallLoader(context, sdkContext, format, adapter, stats, adCache, callback, executor, configId, units,
                cacheSize, new WaterfallCallbackGuard(this));

        // With retryBase 2 and maxRetryDegree 5, attempts 0 gives 2^0 s = 1000 ms and attempts 3
        // gives 8000 ms. Attempts 9 is capped at degree 5, giving 32000 ms. Even the first round
        // therefore waits a full base-to-the-zero second.
        int degree = Math.min(attempts.get(), maxRetryDegree);
        long delayMs = (long) (Math.pow(retryBase, degree) * 1000.0);
        ErrorLogger.log(logger, new DelayLogSupplier(this, delayMs, 4));
        // The cast holds because the constructor only accepts an AdTaskScheduler for this field.
        if (!((AdTaskScheduler) executor).schedule(loader, delayMs))
        {
            ErrorLogger.log(logger, new WaterfallLogSupplier(this, 0));
            ErrorLogger.log(logger, new WaterfallLogSupplier(this, 1));
            // After a failed schedule, both failure and completion are logged. The loader
            // reference and the loading flag are then cleared.
            loader = null;
            loading.set(false);
        }
    }

    public final void restartWithReason(String reason)
    {
        // Logs the reason, then follows the same path as startLoading, including its backoff
        // delay.
        ErrorLogger.log(logger, new TextLogSupplier(23, this, reason));
        startLoading();
    }

    public final void applyConfiguration(Waterfall.Configuration config)
    {
        configId = config.getId();
        units.clear();
        Collection<Waterfall.Configuration.AdUnit> adUnits = config.getAdUnitsList();
        if (adUnits != null && !adUnits.isEmpty())
        {
            units.addAll(adUnits);
            // Sorted highest price first with AdComparator(2), so prices [0.5, 2.0, 1.2] become
            // [2.0, 1.2, 0.5]. A missing or empty list leaves units empty.
            Collections.sort(units, new AdComparator(2));
        }

        StringValue refreshUrlValue = config.hasRefreshUrl() ? config.getRefreshUrl() : null;
        // Unlike the other settings, refreshUrl is only overwritten by a present, non-empty, valid
        // URL. Otherwise the previous value stays, and it is null if never set.
        if (refreshUrlValue != null && !TextUtils.isEmpty(refreshUrlValue.getValue()
        ) && UrlUtils.isValidUrl(refreshUrlValue.getValue()))
        {
            refreshUrl = refreshUrlValue.getValue();
        }

        UInt32Value cacheSizeValue = config.hasCacheSize() ? config.getCacheSize() : null;
        // Each absent numeric setting falls back to a default: cache size 1, retry base 2, max
        // retry degree 5 and refresh timeout 10000.
        cacheSize = cacheSizeValue != null ? cacheSizeValue.getValue() : 1;

        UInt32Value retryBaseValue = config.hasRetryBase() ? config.getRetryBase() : null;
        retryBase = retryBaseValue != null ? retryBaseValue.getValue() : 2;

        UInt32Value maxRetryDegreeValue = config.hasMaxRetryDegree() ? config.getMaxRetryDegree() : null;
        maxRetryDegree = maxRetryDegreeValue != null ? maxRetryDegreeValue.getValue() : 5;

        UInt64Value refreshTimeoutValue = config.hasRefreshTimeout() ? config.getRefreshTimeout() : null;
        refreshTimeout = refreshTimeoutValue != null ? refreshTimeoutValue.getValue() : 10000L;

        // Reset to null when the configuration carries no server params.
        serverParams = config.hasServerParams() ? config.getServerParams() : null;
    }
}
