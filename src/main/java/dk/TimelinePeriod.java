package dk;

/**
 * One period of a Timeline: its uid, its position in its window and the start times of its ad
 * groups. Timeline.period fills a TimelinePeriod given by the caller.
 */
public class TimelinePeriod {
    public Object uid;
    public long positionInWindowUs;
    public long[] adGroupTimesUs = new long[0];

    public long positionInWindowUs() {
        return positionInWindowUs;
    }

    /**
     * Returns the first ad group that starts after positionUs, or -1 if none does. A group at
     * TimeUtils.TIME_END_OF_SOURCE plays at the end and so comes after any position.
     */
    public int adGroupIndexAfter(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            long timeUs = adGroupTimesUs[i];
            if (timeUs == common.TimeUtils.TIME_END_OF_SOURCE || timeUs > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
