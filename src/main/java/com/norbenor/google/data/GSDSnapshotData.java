/*
 * Pooled, JSON-named record for one saved snapshot: the player and save name, the snapshot's data
 * and save time, and a second set of data, id and save time alongside the isConflict flag. Create
 * and clear reset the same nine fields to empty strings, zero or false, so a reused instance
 * carries nothing over and any field left unset reads as its default.
 */
package com.norbenor.google.data;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDSnapshotData extends PoolObject {

    @JsonName(name = "isConflict")
    public boolean isConflict;

    @JsonName(name = "playerId")
    public String playerId;

    @JsonName(name = "saveName")
    public String saveName;

    @JsonName(name = "snapshotData")
    public String snapshotData;

    @JsonName(name = "conflictSnapshotData")
    public String conflictSnapshotData;

    @JsonName(name = "conflictId")
    public String conflictId;

    @JsonName(name = "snapshotSaveTime")
    public long snapshotSaveTime;

    @JsonName(name = "conflictSnapshotSaveTime")
    public long conflictSnapshotSaveTime;

    @JsonName(name = "status")
    public int status;

    public static GSDSnapshotData Create() {
        GSDSnapshotData data = ObjectPool.obtain(GSDSnapshotData.class);
        data.isConflict = false;
        data.playerId = "";
        data.saveName = "";
        data.snapshotData = "";
        data.conflictSnapshotData = "";
        data.conflictId = "";
        data.snapshotSaveTime = 0;
        data.conflictSnapshotSaveTime = 0;
        data.status = 0;
        return data;
    }

    public static void Recycle(GSDSnapshotData value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    /**
     * Keep in step with Create: a new field needs a reset in both.
     */
    @Override
    public void clear() {
        isConflict = false;
        playerId = "";
        saveName = "";
        snapshotData = "";
        conflictSnapshotData = "";
        conflictId = "";
        snapshotSaveTime = 0;
        conflictSnapshotSaveTime = 0;
        status = 0;
    }
}
