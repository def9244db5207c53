/*
 * Pooled, JSON-named callback payload for a snapshot operation: callBackName and status, the
 * snapshot data, and a conflict flag with a second data string.
 */
package com.norbenor.google.data;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDSnapshotResult extends PoolObject {
    /**
     * 回调名
     */
    @JsonName(name = "callBackName")
    public String callBackName;

    /**
     * 状态
     */
    @JsonName(name = "status")
    public int status;

    @JsonName(name = "snapshotData")
    public String snapshotData;


    /**
     * 快照冲突
     */
    @JsonName(name = "isConflict")
    public boolean isConflict;

    @JsonName(name = "conflictSnapshotData")
    public String conflictSnapshotData;

    /**
     * Every field is reset because the pool may return a used instance. clear resets the same
     * five, so both must change together when a field is added.
     */
    public static GSDSnapshotResult Create() {
        GSDSnapshotResult data = ObjectPool.obtain(GSDSnapshotResult.class);
        data.status = 0;
        data.callBackName = "";
        data.snapshotData = "";
        data.isConflict = false;
        data.conflictSnapshotData = "";
        return data;
    }

    public static void Recycle(GSDSnapshotResult value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    @Override
    public void clear() {
        status = 0;
        callBackName = "";
        snapshotData = "";
        isConflict = false;
        conflictSnapshotData = "";
    }
}
