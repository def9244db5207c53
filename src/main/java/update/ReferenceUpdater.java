package update;

import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the init config to the actions posted on it. holder is the SDK's init holder; after start,
 * each delivered config goes to every action.
 */
public final class ReferenceUpdater {
    public final Object holder;
    public final List<Executable> actions = new ArrayList<>();
    public volatile boolean started;

    public ReferenceUpdater(Object holder) {
        this.holder = holder;
    }

    public synchronized void post(Executable action) {
        actions.add(action);
    }

    public void start() {
        started = true;
    }

    public synchronized void deliver(Object config) {
        if (!started) {
            return;
        }
        for (Executable action : actions) {
            action.execute(config);
        }
    }
}
