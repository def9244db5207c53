package analytics;

import org.json.JSONObject;

/**
 * This adds a callback for named events that carry JSON data, which every subclass must implement.
 */
public abstract class EventAnalyticsListener extends AnalyticsListener {
    /**
     * Receives a named event with JSON data.
     *
     * @param eventName the event name.
     * @param eventData a JSON object containing the values related to the event.
     */
    public abstract void onEventWithData(String eventName, JSONObject eventData);
}
