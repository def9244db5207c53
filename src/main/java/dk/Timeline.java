package dk;

import java.util.ArrayList;
import java.util.List;

/**
 * The periods a player plays, in order.
 */
public class Timeline {
    public final List<TimelinePeriod> periods = new ArrayList<>();

    /** Adds a period with the given uid, position in window and ad group start times. */
    public Timeline add(Object uid, long positionInWindowUs, long... adGroupTimesUs) {
        TimelinePeriod period = new TimelinePeriod();
        period.uid = uid;
        period.positionInWindowUs = positionInWindowUs;
        period.adGroupTimesUs = adGroupTimesUs;
        periods.add(period);
        return this;
    }

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public Object periodUid(int index) {
        return periods.get(index).uid;
    }

    /** Copies period index into out and returns it. */
    public TimelinePeriod period(int index, TimelinePeriod out) {
        TimelinePeriod source = periods.get(index);
        out.uid = source.uid;
        out.positionInWindowUs = source.positionInWindowUs;
        out.adGroupTimesUs = source.adGroupTimesUs;
        return out;
    }

    /** Index of the period with this uid, or -1. */
    public int indexOf(Object uid) {
        for (int i = 0; i < periods.size(); i++) {
            if (periods.get(i).uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }
}
