package app.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsManager;
import app.worker.DataWorker;

/** Insert results of the analytics queue: failed events by key, and the worker told after each insert. */
public final class EventStore {
    public final Map failedEvents = Collections.synchronizedMap(new LinkedHashMap());
    public final DataWorker handler;

    public EventStore(AnalyticsManager manager) {
        this.handler = new DataWorker(manager);
    }

    /**
     * Inserts an event (name, JSONObject properties) and reports the outcome to callback (a
     * Function2 of code and text, or null). The insert runs on the client's scope, so this call
     * does not suspend.
     */
    public Object insert(Object eventName, Object properties, Object callback, kotlin.coroutines.Continuation completion) {
        EventReports.insertReported(this, (String) eventName, (org.json.JSONObject) properties, (kotlin.jvm.functions.Function2) callback);
        return kotlin.Unit.INSTANCE;
    }

    /** Inserts the kept failed events once more; they leave the map and come back if they fail again. */
    public Object drain(Object callback, kotlin.coroutines.Continuation completion) {
        Map pending;
        synchronized (failedEvents) {
            pending = new LinkedHashMap(failedEvents);
            failedEvents.clear();
        }
        for (Object key : pending.keySet()) {
            insert(key, pending.get(key), callback, completion);
        }
        return kotlin.Unit.INSTANCE;
    }
}
