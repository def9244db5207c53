package com.renderheads.AVPro.Video;

import androidx.media3.exoplayer.scheduler.Requirements;

import scheduling.RequirementsManager;

/**
 * Stand-in for AVPro Video's ExoPlayer bridge (a Unity plug-in, not served): keeps the last
 * requirements state it was told of.
 */
public class Player_ExoPlayer {
    public int notMetRequirements;
    public int stateChanges;

    public void onRequirementsStateChanged(RequirementsManager manager, Requirements requirements, int notMetRequirements) {
        this.notMetRequirements = notMetRequirements;
        stateChanges++;
    }
}
