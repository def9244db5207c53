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
}
