package app.player.events;

import android.util.SparseArray;

/** Collects player events: the time of the latest event of each flag, read by the listeners. */
public final class AnalyticsCollector {
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
}
