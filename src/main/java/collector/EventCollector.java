/*
 * Dispatches playback events to registered listeners through an EventInvoker, which picks the
 * listener method to call; once the listener set is released, adds are ignored and sendEvent does
 * nothing.
 */
package collector;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends playback events to its listeners; once the listeners are released nothing is sent. */
public class EventCollector {
    public interface Listener {
        void onPlayerReleased(long eventTime);
    }

    /** The listeners; release drops them all. */
    public static final class Listeners {
        /**
         * Copy-on-write: sendEvent loops over a snapshot, so an add or release during the loop
         * does not disturb it.
         */
        final List<Listener> list = new CopyOnWriteArrayList<>();
        boolean released;

        public void add(Listener listener) {
            if (!released) {
                list.add(listener);
            }
        }

        public void release() {
            released = true;
            list.clear();
        }
    }

    public final Listeners listeners = new Listeners();
    public int lastEventId;

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventId, EventInvoker invoker) {
        // Checked before lastEventId is set, so after release the last recorded id stays
        // unchanged.
        if (listeners.released) {
            return;
        }
        lastEventId = eventId;
        for (Listener listener : listeners.list) {
            invoker.invoke(listener);
        }
    }
}
