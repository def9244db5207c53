package app.battery;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A device condition fed by broadcasts: mode 0 charging, mode 1 battery not low, any other mode
 * storage not low. Listeners hear of each change of state.
 */
public class PowerStateTracker {
    /** Told each time the state changes. */
    public interface Listener {
        void onStateChanged(boolean state);
    }

    public final int mode;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public Boolean state;

    public PowerStateTracker(int mode) {
        this.mode = mode;
    }

    public void setState(boolean newState) {
        synchronized (this) {
            if (state != null && state == newState) {
                return;
            }
            state = newState;
        }
        for (Listener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }
}
