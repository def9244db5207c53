package constraints;

import java.util.ArrayList;
import java.util.List;

import workimpl.WorkRuntime;

/** Watches the constraints of a set of work specs through the runtime's trackers. */
public final class ConstraintWatcher {
    /** Says whether one constraint holds for a spec. */
    public interface Tracker {
        boolean isMet(WorkRuntime.WorkSpec spec);
    }

    private final List<Tracker> trackers;
    public final Object callback;
    private final List<WorkRuntime.WorkSpec> specs = new ArrayList<>();

    public ConstraintWatcher(List<Tracker> trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    /** Watches these specs instead of the earlier ones. */
    public void replace(List<WorkRuntime.WorkSpec> newSpecs) {
        specs.clear();
        specs.addAll(newSpecs);
    }

    /** Whether the watched spec with this id meets every tracked constraint (false if not watched). */
    public boolean allMet(String workId) {
        for (WorkRuntime.WorkSpec spec : specs) {
            if (spec.id.equals(workId)) {
                for (Tracker tracker : trackers) {
                    if (!tracker.isMet(spec)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
