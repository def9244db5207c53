/*
 * Folds cursor rows of (source, reason, count) into the shared counts map, grouping them by source
 * into inner maps of reason to count, then wraps that map in ClientMetrics.
 */
package support;

import android.database.Cursor;

import eventstore.EventStore;
import eventstore.StoreFunction;

import metrics.ClientMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind 12: reads the rows (log_source, reason, events_dropped_count) into first-level map entries
 * (log source to reason-to-count map) and returns them as ClientMetrics.
 */
public final class MultiFunction implements StoreFunction {
    public final EventStore store;
    public final Map counts;
    public final Object state;
    public final int kind;

    public MultiFunction(EventStore store, Map counts, Object state, int kind) {
        this.store = store;
        this.counts = counts;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // Rows for the same source share one inner map, which is created the first time that
            // source appears.
            Map reasons = (Map) counts.get(source);
            if (reasons == null) {
                reasons = new HashMap();
                counts.put(source, reasons);
            }
            // A repeated reason for a source overwrites its count rather than adding to it; e.g.
            // rows (a,1,3) then (a,1,5) leave a mapped to {1=5}.
            reasons.put(cursor.getInt(1), cursor.getLong(2));
        }
        // counts is filled in place, so entries it held before the call stay in it.
        return new ClientMetrics(counts);
    }
}
