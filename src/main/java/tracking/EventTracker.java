package tracking;

import java.util.ArrayList;
import java.util.List;

import io.bidmachine.TrackEventType;

/**
 * Tracks SDK events: finished events are kept with their data, and a cleared event type is dropped.
 */
public class EventTracker {
    public final List<Object[]> finished = new ArrayList<>();

    public synchronized void eventFinish(TrackEventType type, Object params, EventData data, Object error) {
        finished.add(new Object[]{type, data, error});
    }

    public synchronized void clearEvent(TrackEventType type) {
        finished.removeIf(event -> event[0] == type);
    }
}
