package player;

import java.util.ArrayList;
import java.util.List;

/**
 * The periods a player plays, in order.
 */
public final class Timeline {
    public final List<Window> windows = new ArrayList<>();

    /** Adds an entry with the given uid, offset and ad group start times. */
    public final Timeline add(Object uid, long positionOffsetUs, long... adGroupTimesUs) {
        Window window = new Window();
        window.uid = uid;
        window.positionOffsetUs = positionOffsetUs;
        window.adGroupTimesUs = adGroupTimesUs;
        windows.add(window);
        return this;
    }

    public boolean isEmpty() {
        return windows.isEmpty();
    }

    public Object getWindowUid(int index) {
        return windows.get(index).uid;
    }

    /** Copies entry index into window and returns it. */
    public Window getWindow(int index, Window window) {
        Window source = windows.get(index);
        window.uid = source.uid;
        window.positionOffsetUs = source.positionOffsetUs;
        window.adGroupTimesUs = source.adGroupTimesUs;
        return window;
    }

    /** Index of the entry with this uid, or -1. */
    public int getIndexOf(Object uid) {
        for (int i = 0; i < windows.size(); i++) {
            if (windows.get(i).uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }
}
