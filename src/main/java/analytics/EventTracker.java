/*
 * Accumulates per-event counters and revenue sums against threshold lists in analytics configs,
 * and turns each threshold that is passed into a tagged bundle. trackEvent selects the configs for
 * an event by Status and TimeType and calls processConfig once per non-null list, with key 1 for
 * the Firebase list and key 2 for the Singular list. processConfig keeps a running total and a
 * next-threshold index in the shared eventKeyMap cache and mirrors both to DeviceSettings;
 * accumulateRevenue keeps its sums as preference floats. A bundle is dispatched at once when the
 * adapter is ready, otherwise queued in pendingBundles for the periodic timer task to flush.
 */
package analytics;

import android.content.SharedPreferences;

import app.device.DeviceSettings;

import com.norbenor.model.GSDAnalyticsConfig;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;

import evaluation.EvaluatorHolder;

import constants.AppConstants;

import expression.ExpressionEvaluator;

import firebase.config.FirebaseTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.sourceforge.jeval.EvaluationException;

import services.ServiceLocator;

import text.StringConcat;

/**
 * Tracks session events and dispatches analytics events when configured thresholds are reached.
 */
public final class EventTracker {
    public long runningDays;
    public long sessionStart;
    public long totalDuration;
    /**
     * Wall-clock milliseconds of the last periodic tick; the timer task subtracts it and
     * pausedTime from the current time to get the elapsed time it reports.
     */
    public long lastUpdateTime;
    public long pausedTime;
    public boolean paused;
    public boolean finished;
    /**
     * Latches to true on the first ready check and is then never re-evaluated.
     */
    public boolean adapterReady = false;
    /**
     * Set only around a single flush of pendingBundles, so an overlapping flush is skipped.
     */
    public boolean dispatching;

    /**
     * Temporarily stores events when tracking is not yet setup.
     */
    public final ArrayList<GSDBundle> pendingBundles = new ArrayList<>();


    /**
     * Sends the bundle to Firebase (size 1) or to Singular, falling back to Appsflyer (size 2), then recycles it.
     *
     * @param bundle the bundle to dispatch.
     */
    public static void dispatchBundle(final GSDBundle bundle) {
        // Routing depends only on size; any other size dispatches nothing, though the bundle is
        // still recycled at the end.
        if (bundle.size == 1) {
            if (ServiceLocator.remoteConfigHelper() != null) {
                ((FirebaseTracker) ServiceLocator.remoteConfigHelper()).logEvent(bundle.copyBundle(), bundle.tag);
            }
        } else if (bundle.size == 2) {
            // Singular is looked up first in the adapters map; Appsflyer is used only when no
            // Singular adapter is registered.
            final ConcurrentHashMap listeners = ServiceLocator.getAdapterManager().adapters;
            AnalyticsListener listenerSingular;
            if (listeners.containsKey("gsd_singular")) {
                listenerSingular = (AnalyticsListener) listeners.get("gsd_singular");
            } else {
                listenerSingular = null;
            }
            if( listenerSingular!=null) {
                listenerSingular.onEvent(bundle.tag);
            }
            else {
                AnalyticsListener listenerAFS = (AnalyticsListener) ServiceLocator.getAdapterManager().getAdapter("gsd_appsflyer");
                if( listenerAFS!=null) {
                    // Appsflyer
                    GSDDebug.LogD("gsd_common_bi", "Appsflyer ", bundle.tag);
                    listenerAFS.onEvent(bundle.tag);
                }
            }
        }
        // Recycling runs on every path, including when no listener was found, so callers must not
        // touch the bundle after this call.
        bundle.recycle();
    }


    /**
     * @return is the analytics adapter attached and ready?
     */
    public final boolean isAdapterReady() {
        // A false result is not cached, so readiness is retried on each call until it first
        // succeeds.
        if (this.adapterReady) {
            return true;
        }
        this.adapterReady = ServiceLocator.remoteConfigHelper() != null && ServiceLocator.remoteConfigHelper().trackingEnabled;
        return this.adapterReady;
    }

    /**
     * @param config the GSDAnalyticsConfig.
     * @param key    1 or 2.
     * @param value the value to process.
     */
    public final void accumulateRevenue(final GSDAnalyticsConfig config, final int key, final double value) {
        // Keys other than 1 or 2 leave the list null, and the call then changes nothing.
        List<Double> list = null;
        String prefix = "";
        if (key == 1) {
            list = config.GetFirebaseList();
            prefix = "FF";
        } else if (key == 2) {
            list = config.GetSingularList();
            prefix = "SS";
        }

        if (list != null) {
            for (int index = 0; index < list.size(); index++) {
                final double targetValue = list.get(index);

                // The threshold's text has its dots removed, so 0.01 contributes "001" to the tag.
                final String valueAsText = android.support.v4.media.session.a.r(new StringBuilder(), config.EventName, "_", String.valueOf(targetValue).replace(".", ""));

                final String eventKey;
                // This one tag uses a fixed cache key without the prefix, so keys 1 and 2 share
                // the same running sum for it.
                if (valueAsText.equals("Total_Ads_Revenue_001")) {
                    eventKey = "TaichiTroasCache";
                } else {
                    eventKey = prefix + valueAsText;
                }

                final SharedPreferences prefs = DeviceSettings.getPreferences();
                // A missing preferences object counts as a stored sum of 0; the new sum is
                // narrowed to float.
                final float cacheValue = (float) ((prefs != null ? prefs.getFloat(eventKey, 0) : 0) + value);


                /* threshold reached: send the event and reset the cached sum */
                if (cacheValue > targetValue) {
                    // Each threshold has its own cache key, so one value can fire several
                    // thresholds. For list [0.01, 0.05] with empty caches and value 0.02, the
                    // first threshold fires and resets while the second stores 0.02.
                    GSDBundle bundle = GSDBundle.obtainWith("currency", "USD");
                    bundle.bundle.putDouble("value", cacheValue);
                    bundle.tag = valueAsText;
                    bundle.size = com.moloco.sdk.service_locator.c_2.c(key);

                    if (isAdapterReady()) {
                        dispatchBundle(bundle);
                    } else {
                        this.pendingBundles.add(bundle);
                    }

                    // The sum is reset to 0 rather than reduced by the threshold, so any excess
                    // above the threshold is not carried over.
                    DeviceSettings.putFloat(eventKey, (float) 0);
                } else {

                    DeviceSettings.putFloat(eventKey, (float) cacheValue);
                }
            }
        }
    }


    /**
     * value is the increment to add to the stored total, or the absolute value to match for day
     * events; origVal is only fed to the evaluator.
     */
    public final void processConfig(final GSDAnalyticsConfig config, long value, int key, double origVal) {
        if (config.ConditionType == 50401) {
            // the config only applies when its expression evaluates to 1
            boolean boolValue = false;
            try {
                final ExpressionEvaluator evaluator = EvaluatorHolder.evaluator;
                // The evaluator is a shared static instance, so its functions and variables are
                // cleared and a context is pushed before the single variable is declared; this
                // keeps state from earlier calls out of this evaluation.
                evaluator.functions.clear();
                evaluator.pushContext();
                evaluator.variables.clear();
                evaluator.initVariables();
                // origVal enters the expression as its Double.toString text, so 2.5 becomes "2.5";
                // an evaluation error or a non-numeric result leaves the flag false and the config
                // is skipped.
                String strOne = Double.toString(origVal);
                evaluator.declareVariable(AppConstants.EVALUATOR_VARIABLE);
                evaluator.variables.put(AppConstants.EVALUATOR_VARIABLE, strOne);
                String result = evaluator.evaluate(config.Evaluator, true);
                double doubleValue = 0;
                try {
                    doubleValue = new Double(result).doubleValue();
                    boolValue = doubleValue == 1;
                } catch (final NumberFormatException ex) {
                    boolValue = false;
                }
                GSDDebug.LogD("gsd_common", "GSDEvaluator ", config.Evaluator, " ", AppConstants.EVALUATOR_VARIABLE, "=", strOne, " getBooleanResult=", GSDDebug.LogStr(boolValue));
            } catch (final EvaluationException ex) {
                GSDDebug.LogE("gsd_common", "GSDEvaluator Error=" + ex.getMessage());
            }
            if (!boolValue) {
                return;
            }
        }

        String key_EventKey = config.EventKey;
        // Key 2 uses the Singular-specific keys, so each provider keeps its own total and index.
        if (key == 2) {
            key_EventKey = config.EventSingularKey;
        }


        final HashMap<String, Long> eventKeyMap = ServiceLocator.analyticsConfigHolder().eventKeyMap;
        long xTime;
        // The first read of a key loads the stored long and caches it; later reads use only the
        // in-memory map.
        if (eventKeyMap.containsKey(key_EventKey)) {
            xTime = (eventKeyMap.get(key_EventKey));
        } else {
            xTime = DeviceSettings.getLongSetting(key_EventKey);
            eventKeyMap.put(key_EventKey, xTime);
        }

        /* except for day events, the value compared below is the stored total */
        if (!config.EventName.equals(AppConstants.EVENT_DAY)) {
            // For example, a stored total of 5000 and a value of 1000 give 6000, which is cached
            // and persisted before being compared.
            value = xTime + value;
            ServiceLocator.analyticsConfigHolder().eventKeyMap.put(key_EventKey, value);
            DeviceSettings.putLong(value, key_EventKey);
        }

        String key_EventKeyIdx = config.EventKeyIdx;
        if (key == 2) {
            key_EventKeyIdx = config.EventSingularKeyIdx;
        }

        final HashMap<String, Long> eventKeyMap2 = ServiceLocator.analyticsConfigHolder().eventKeyMap;
        long nextIdx;
        // The index points at the next threshold in the list to test.
        if (eventKeyMap2.containsKey(key_EventKeyIdx)) {
            nextIdx = eventKeyMap2.get(key_EventKeyIdx);
        } else {
            nextIdx = DeviceSettings.getLongSetting(key_EventKeyIdx);
            eventKeyMap2.put(key_EventKeyIdx, nextIdx);
        }
        List<Double> list = null;
        if (key == 1) {
            list = config.GetFirebaseList();
        } else if (key == 2) {
            list = config.GetSingularList();
        }

        int index = (int) nextIdx;
        double targetValue2 = 0;
        double targetValue = 0;
        boolean expired = false;
        // Tag suffix: "n" by default, "d" for day, "s" for seconds, "m" for minutes.
        String types = "n";
        String gsdProvider = "BI Firebase ";
        if (key == 2) {
            gsdProvider = "BI Singular ";
        }
        String valueAsText = null;
        if (list != null) {
            // Day events scan the whole list for an exact match and ignore the stored index,
            // although a match still advances it.
            if (config.EventName.equals(AppConstants.EVENT_DAY)) {
                for (int ii = 0; ii < list.size(); ii++) {
                    targetValue = list.get(ii);

                    if (targetValue == value) {
                        expired = true;
                        types = "d";
                        targetValue2 = targetValue;
                        GSDDebug.LogD("gsd_common_bi", gsdProvider, "Day", GSDDebug.LogStr(value));
                        break;
                    }
                }
            } else if (index >= list.size()) {
                expired = false;
            } else {
                targetValue = list.get(index);
                targetValue2 = targetValue;

                /* seconds */
                if (config.EventName.equals(AppConstants.EVENT_SECONDS)) {
                    types = "s";
                    // Second thresholds are scaled to milliseconds, so 30 becomes 30000, and must
                    // be strictly exceeded.
                    targetValue = 1000 * targetValue;
                    if (value > targetValue) {
                        expired = true;
                    }
                } else if (config.EventName.equals(AppConstants.EVENT_DURATION) || config.EventName.equals(AppConstants.EVENT_DURATION_ALT)) {
                    /* minutes */
                    types = "m";
                    // Minute thresholds become milliseconds, so 5 becomes 300000.
                    targetValue = 60 * targetValue;
                    targetValue = 1000 * targetValue;
                    if (value > targetValue) {
                        expired = true;
                        /* at the last step, report the previous step's value with an "m+" suffix */
                        if (ServiceLocator.analyticsConfigHolder().isFlagEnabled()) {
                            if (config.EventName.equals(AppConstants.EVENT_DURATION)) {
                                if (config.TimeType == 100) {
                                    // Applies only at the last list entry when a previous one
                                    // exists: for list [1, 5, 10] at index 2 the tag reports 5
                                    // with suffix "m+".
                                    if (index == list.size() - 1 && index > 0) {
                                        targetValue2 = list.get(index - 1);
                                        types += '+';
                                    }
                                }
                            }
                        }
                    } else {
                        expired = false;
                    }
                } else {
                    // Other events fire only on exact equality with the total; a total that skips
                    // past the threshold leaves the index unchanged.
                    if (value == targetValue) {
                        expired = true;
                        targetValue2 = targetValue;
                    }
                }
            }
        }


        if (expired) {
            // The index advances by one per call, so at most one threshold fires per call even
            // when several have been passed.
            index++;
            // The tag value is truncated to an int.
            final int intValue = (int) targetValue2;

            ServiceLocator.analyticsConfigHolder().eventKeyMap.put(key_EventKeyIdx, (long) index);
            DeviceSettings.putLong((long) index, key_EventKeyIdx);

            // The tag is built from config.EventKey for both keys, not from the Singular key.
            valueAsText = com.google.android.gms.ads.internal.util.a.j(new StringBuilder(), config.EventKey, intValue, types);
            // With the flag enabled, first-day and duration events get alternative tags chosen by
            // TimeType; other TimeTypes keep the default tag.
            if (ServiceLocator.analyticsConfigHolder().isFlagEnabled()) {
                if (config.EventName.equalsIgnoreCase(AppConstants.EVENT_FIRST_DAY)) {
                    if( config.TimeType == 102) {
                        valueAsText = com.moloco.sdk.service_locator.c_2.i("firstday_complete_", intValue);
                    } else if (config.TimeType == 100) {
                        valueAsText = com.moloco.sdk.service_locator.c_2.i("game_complete_", intValue);
                    }
                } else if (config.EventName.equalsIgnoreCase(AppConstants.EVENT_DURATION) && config.TimeType == 100) {
                    valueAsText = StringConcat.concat("duration_", intValue, types);
                }
            }

            // The bundle value is the scaled threshold, so a 5-minute step sends "300000" while
            // its tag shows 5.
            final GSDBundle bundle = GSDBundle.obtainWith(AppConstants.PARAM_VALUE, String.valueOf((int) targetValue));
            bundle.tag = valueAsText;
            bundle.size = com.moloco.sdk.service_locator.c_2.c(key);

            // Not-ready bundles wait in pendingBundles; the timer task sends them later, one per
            // tick.
            if (isAdapterReady()) {
                dispatchBundle(bundle);
            } else {
                this.pendingBundles.add(bundle);
            }
            GSDDebug.LogD("gsd_common_bi", gsdProvider, valueAsText, " targetValue=", GSDDebug.LogStr(Double.valueOf(targetValue)), " targetValue2=", GSDDebug.LogStr(Double.valueOf(targetValue2)), ",curCount =", GSDDebug.LogStr(value));
        }
    }

    /**
     * Only configs with Status 1 are processed, and TimeType 100 and 101 are handled the same way;
     * any other TimeType is ignored.
     */
    public final void trackEvent(final String event, final long value, long time, final double val_f) {
        final List<GSDAnalyticsConfig> configs = ServiceLocator.analyticsConfigHolder().getEventList(event);
        if (configs != null) {
            for (int i = 0; i < configs.size(); i++) {
                final GSDAnalyticsConfig config = (GSDAnalyticsConfig) configs.get(i);
                if (config.Status == 1) {
                    if (config.TimeType == 100) {
                        if (config.GetFirebaseList() != null) {
                            processConfig(config, value, 1, val_f);
                        }
                        if (config.GetSingularList() != null) {
                            processConfig(config, value, 2, val_f);
                        }
                        continue;
                    } else if (config.TimeType == 101) {
                        if (config.GetFirebaseList() != null) {
                            processConfig(config, value, 1, val_f);
                        }
                        if (config.GetSingularList() != null) {
                            processConfig(config, value, 2, val_f);
                        }
                        continue;
                    } else if (config.TimeType == 102) {
                        /* only within TimeValue hours of the stored first time */
                        long install_time = DeviceSettings.getLongSetting(AppConstants.FIRST_TIME_KEY);

                        // A time of 0 means now; because the parameter is overwritten, later
                        // configs in the same loop reuse that value.
                        if (time == 0) {
                            time = System.currentTimeMillis();
                        }

                        // For example, a TimeValue of 24 allows events until 86,400,000 ms after
                        // the stored first time.
                        if (time - install_time <= config.TimeValue * 3600000L) {
                            if (config.GetFirebaseList() != null) {
                                processConfig(config, value, 1, val_f);
                            }
                            if (config.GetSingularList() != null) {
                                processConfig(config, value, 2, val_f);
                            }
                        }
                        continue;
                    }
                }
            }
        }
    }
}
