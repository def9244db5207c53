/*
 * Pooled, JSON-named outcome of a score submission for one time span. It is built by
 * getScoreResult and held by GSDScoreSubmissionDataResult, which recycles it when that result is
 * cleared or reused.
 */
package com.norbenor.google.data;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDScoreResult extends PoolObject {
    @JsonName(name = "formattedScore")
    public String formattedScore;
    @JsonName(name = "newBest")
    public boolean newBest;
    @JsonName(name = "rawScore")
    public long rawScore;
    @JsonName(name = "scoreTag")
    public String scoreTag;

    /**
     * Resets all four fields, as clear does, because the pool may return a used instance.
     */
    public static GSDScoreResult Create() {
        GSDScoreResult data = ObjectPool.obtain(GSDScoreResult.class);
        data.formattedScore = "";
        data.newBest = false;
        data.rawScore = 0;
        data.scoreTag = "";
        return data;
    }

    public static void Recycle(GSDScoreResult value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    @Override
    public void clear() {
        formattedScore = "";
        newBest = false;
        rawScore = 0;
        scoreTag = "";
    }
}
