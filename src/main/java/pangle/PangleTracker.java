package pangle;

import analytics.AnalyticsListener;

import com.norbenor.util.debug.GSDDebug;

import org.json.JSONObject;

/**
 * The Pangle tracking adapter ("gsd_pangle_track"). The Pangle SDK is not part of this build, so
 * the ad revenue it is handed is only logged once started and enabled.
 */
public final class PangleTracker extends AnalyticsListener {
    public static PangleTracker instance;
    public boolean enabled;
    public boolean started;

    public void start() {
        started = true;
        GSDDebug.LogD("gsd_pangle_track", "start, enabled:", GSDDebug.LogStr(enabled));
    }

    @Override
    public void onJsonData(JSONObject json) {
        if (started && enabled) {
            GSDDebug.LogD("gsd_pangle_track", "AdRevenue", GSDDebug.LogStr(json));
        }
    }
}
