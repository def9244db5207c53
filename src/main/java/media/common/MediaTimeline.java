package media.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A timeline (dk.Timeline) whose periods also know the window (item) they belong to.
 */
public final class MediaTimeline extends dk.Timeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(Collections.<TimelinePeriod>emptyList());

    private final List<Integer> windowIndexes = new ArrayList<>();

    public MediaTimeline(List<TimelinePeriod> periods) {
        for (TimelinePeriod period : periods) {
            add(period.periodUid, 0L);
            windowIndexes.add(period.windowIndex);
        }
    }

    /** The periods of a plain timeline, each in its own window. */
    public static MediaTimeline from(dk.Timeline timeline) {
        MediaTimeline copy = new MediaTimeline(Collections.<TimelinePeriod>emptyList());
        for (int i = 0; i < timeline.periods.size(); i++) {
            dk.TimelinePeriod period = timeline.periods.get(i);
            copy.add(period.uid, period.positionInWindowUs, period.adGroupTimesUs);
            copy.windowIndexes.add(i);
        }
        return copy;
    }

    /** Fills out with period index's window index, and its uid when setIds (else null). */
    public TimelinePeriod getPeriod(int index, TimelinePeriod out, boolean setIds) {
        out.windowIndex = windowIndexes.get(index);
        out.periodUid = setIds ? periodUid(index) : null;
        return out;
    }

    /** The index of the period with this uid, or -1. */
    public int indexOfPeriod(Object uid) {
        return indexOf(uid);
    }
}
