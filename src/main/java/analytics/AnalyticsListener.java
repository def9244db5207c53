package analytics;

import com.norbenor.ad.data.GSDAdRevenueData;
import com.norbenor.adapter.AdapterBase;

import org.json.JSONObject;

/**
 * The callback base of an analytics adapter.
 */
public abstract class AnalyticsListener extends AdapterBase {
    /**
     * Whether tracking is enabled for this adapter.
     */
    public boolean trackingEnabled;

    /**
     * Receives a named event.
     *
     * @param eventName the event name.
     */
    public void onEvent(String eventName) {
    }

    /**
     * Receives a named event with a value and an extra parameter.
     *
     * @param eventName the event name.
     * @param value     the event value.
     * @param param     extra data.
     */
    public void onValueEvent(String eventName, double value, Object param) {
    }

    /**
     * Receives an ad revenue data object.
     *
     * @param adRevenueData the ad revenue data object
     */
    public void onAdRevenue(GSDAdRevenueData adRevenueData) {
    }

    /**
     * Receives JSON data.
     *
     * @param json the JSON payload.
     */
    public void onJsonData(JSONObject json) {
    }
}
