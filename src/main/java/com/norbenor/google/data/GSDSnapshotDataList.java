/*
 * Pooled list wrapper for GSDSnapshotData entries, which it owns and recycles when cleared.
 */
package com.norbenor.google.data;

import java.util.ArrayList;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDSnapshotDataList extends PoolObject {

    /**
     * The JSON key is snapshotDatas, not the field name, so renaming the field does not change the
     * payload shape.
     */
    @JsonName(name = "snapshotDatas")
    public ArrayList<GSDSnapshotData> snapshotDataList;

    public static GSDSnapshotDataList Create() {
        GSDSnapshotDataList data = ObjectPool.obtain(GSDSnapshotDataList.class);
        data.snapshotDataList = new ArrayList<>();
        return data;
    }

    public static void Recycle(GSDSnapshotDataList value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    @Override
    public void clear() {
        // Each entry goes back to the pool before the list is emptied, so entries must not be
        // recycled separately.
        if (snapshotDataList != null && !snapshotDataList.isEmpty()) {
            for (GSDSnapshotData data : snapshotDataList) {
                data.ToRecycle();
            }
            snapshotDataList.clear();
        }
    }
}
