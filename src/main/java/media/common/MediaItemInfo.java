package media.common;

/**
 * Where playback is: the item and period indexes and the position in ms.
 */
public final class MediaItemInfo {
    public final int itemIndex;
    public final int periodIndex;
    public final long positionMs;

    public MediaItemInfo(int itemIndex, int periodIndex, long positionMs) {
        this.itemIndex = itemIndex;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
    }
}
