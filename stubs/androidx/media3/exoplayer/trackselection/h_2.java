package androidx.media3.exoplayer.trackselection;

import player.TrackGroup;

/** Stand-in for a shrunk media3 track info: the track's group, index, parameters and support. */
public class h_2 {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final k_2 parameters;
    public final int support;

    public h_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, k_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
