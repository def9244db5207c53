package androidx.media3.exoplayer.trackselection;

import collect.FixedList;

import player.TrackGroup;

/** Stand-in for a shrunk media3 track-info factory: one entry per track of a group. */
public interface q_2 {
    FixedList f(int rendererIndex, TrackGroup trackGroup, int[] supports);
}
