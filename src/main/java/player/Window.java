package player;

/**
 * One entry of a Timeline: dk.TimelinePeriod under the names this player code calls.
 * Timeline.getWindow fills a Window given by the caller.
 */
public final class Window extends dk.TimelinePeriod {
    public long getPositionOffsetUs() {
        return positionInWindowUs();
    }

    /** Returns the first ad group that starts after positionUs, or -1 if none does. */
    public int getAdGroupIndexAt(long positionUs) {
        return adGroupIndexAfter(positionUs);
    }
}
