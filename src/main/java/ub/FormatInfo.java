package ub;

/**
 * A downstream format change: the format, its selection reason (named trackIndex) and the track
 * type (kind).
 */
public final class FormatInfo {
    public final int kind;
    public final Object format;
    public final int trackIndex;

    public FormatInfo(int kind, Object format, int trackIndex) {
        this.kind = kind;
        this.format = format;
        this.trackIndex = trackIndex;
    }
}
