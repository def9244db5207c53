package workmanager;

import app.media.WorkId;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the outcome of each finished piece of work: whether it must be scheduled again.
 */
public class WorkProcessor {
    public final Map<WorkId, Boolean> finished = new ConcurrentHashMap<>();

    public void onWorkExecuted(WorkId id, boolean needsReschedule) {
        finished.put(id, needsReschedule);
    }
}
