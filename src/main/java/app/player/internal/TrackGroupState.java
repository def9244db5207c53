/*
 * Pairs a track group with a support level and a selection flag for each track, plus whether
 * adaptive selection is supported.
 */
package app.player.internal;

import tracks.TrackGroup;

/** A track group with each track's support level and selection. */
public final class TrackGroupState implements BundleValue {
    public final TrackGroup group;
    public final boolean adaptiveSupported;
    /**
     * Both arrays are stored as passed, so later writes by the caller show through here.
     */
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupState(TrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.group = group;
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
