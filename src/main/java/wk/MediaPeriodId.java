package wk;

import java.util.Objects;

/**
 * Names one media period: the uid of its period, its ad group and index (-1 for content) and, for
 * content, the next ad group after it (-1 if none).
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndex;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndex, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaPeriodId)) return false;
        MediaPeriodId that = (MediaPeriodId) other;
        return periodUid.equals(that.periodUid) && adGroupIndex == that.adGroupIndex
                && adIndex == that.adIndex && nextAdGroupIndex == that.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex, adIndex, nextAdGroupIndex);
    }
}
