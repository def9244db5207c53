package media.common;

/**
 * One period of a timeline: its uid and the index of the window (item) it belongs to.
 */
public final class TimelinePeriod {
    public Object periodUid;
    public int windowIndex;

    public TimelinePeriod() {
    }

    public TimelinePeriod(Object periodUid, int windowIndex) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
    }
}
