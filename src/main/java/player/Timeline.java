package player;

/**
 * The periods a player plays, in order: dk.Timeline under the names this player code calls.
 */
public final class Timeline extends dk.Timeline {
    /** Adds an entry with the given uid, offset and ad group start times. */
    @Override
    public Timeline add(Object uid, long positionOffsetUs, long... adGroupTimesUs) {
        super.add(uid, positionOffsetUs, adGroupTimesUs);
        return this;
    }

    public Object getWindowUid(int index) {
        return periodUid(index);
    }

    /** Copies entry index into window and returns it. */
    public Window getWindow(int index, Window window) {
        period(index, window);
        return window;
    }

    /** Index of the entry with this uid, or -1. */
    public int getIndexOf(Object uid) {
        return indexOf(uid);
    }
}
