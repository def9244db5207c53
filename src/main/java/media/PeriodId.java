package media;

import java.util.Objects;

/**
 * Names one media period: the uid of its period, its ad group and index (-1 for content) and, for
 * content, the next ad group after it (-1 if none).
 */
public final class PeriodId {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeriodId)) return false;
        PeriodId that = (PeriodId) other;
        return uid.equals(that.uid) && adGroupIndex == that.adGroupIndex
                && adIndexInAdGroup == that.adIndexInAdGroup && nextAdGroupIndex == that.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex, adIndexInAdGroup, nextAdGroupIndex);
    }
}
