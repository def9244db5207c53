/*
 * Task continuation for a Play Games snapshot write: it runs only if the open task succeeded. It
 * then hands the opened snapshot to PlayGamesSnapshotManager.commitSnapshot, together with the
 * data, cover image and description captured at construction, and returns that commit's metadata
 * task.
 */
package com.applovin.impl;

import android.graphics.Bitmap;

import app.dispatch2.PlayGamesSnapshotManager;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Continues a write once the save has been reopened: commits the data with its cover image and
 * description into the reopened snapshot.
 */
public final class n9 implements SuccessContinuation<SnapshotsClient.DataOrConflict<Snapshot>, SnapshotMetadata> {
    private final PlayGamesSnapshotManager manager;
    private final byte[] data;
    private final Bitmap coverImage;
    private final String description;

    public n9(PlayGamesSnapshotManager manager, byte[] data, Bitmap coverImage, String description) {
        this.manager = manager;
        this.data = data;
        this.coverImage = coverImage;
        this.description = description;
    }

    @Override
    public Task<SnapshotMetadata> then(SnapshotsClient.DataOrConflict<Snapshot> result) {
        // DataOrConflict.getData is null when the open ended in a conflict; that null goes to
        // commitSnapshot as is.
        return manager.commitSnapshot(result.getData(), data, coverImage, description);
    }
}
