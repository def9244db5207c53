package media.common;

import java.util.Collections;
import java.util.List;

/**
 * The periods a player plays, in order.
 */
public final class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(Collections.<TimelinePeriod>emptyList());

    public final List<TimelinePeriod> periods;

    public MediaTimeline(List<TimelinePeriod> periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    /** Fills out with period index's window index, and its uid when setIds (else null). */
    public TimelinePeriod getPeriod(int index, TimelinePeriod out, boolean setIds) {
        TimelinePeriod period = periods.get(index);
        out.windowIndex = period.windowIndex;
        out.periodUid = setIds ? period.periodUid : null;
        return out;
    }

    /** The index of the period with this uid, or -1. */
    public int indexOfPeriod(Object uid) {
        for (int i = 0; i < periods.size(); i++) {
            if (periods.get(i).periodUid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }
}
