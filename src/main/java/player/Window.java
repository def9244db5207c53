package player;

/**
 * One entry of a Timeline: its uid, its offset in its window and the start times of its ad
 * groups. Timeline.getWindow fills a Window given by the caller.
 */
public final class Window {
    public Object uid;
    public long positionOffsetUs;
    public long[] adGroupTimesUs = new long[0];

    public long getPositionOffsetUs() {
        return positionOffsetUs;
    }

    /**
     * Returns the first ad group that starts after positionUs, or -1 if none does. A group at
     * TimeUtils.TIME_END_OF_SOURCE plays at the end and so comes after any position.
     */
    public int getAdGroupIndexAt(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            long timeUs = adGroupTimesUs[i];
            if (timeUs == common.TimeUtils.TIME_END_OF_SOURCE || timeUs > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
