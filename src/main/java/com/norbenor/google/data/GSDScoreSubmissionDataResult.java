/*
 * Pooled, JSON-named payload for a score submission: status, leaderboard and player ids, and three
 * nested GSDScoreResult objects for the daily, weekly and all-time spans. The nested results are
 * owned here. Both Create and clear recycle any that are still attached and null the field, which
 * keeps each nested object from being released twice.
 */
package com.norbenor.google.data;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDScoreSubmissionDataResult extends PoolObject {
    @JsonName(name = "status")
    public int status;

    @JsonName(name = "callBackName")
    public String callBackName;

    @JsonName(name = "leaderboardId")
    public String leaderboardId;

    @JsonName(name = "playerId")
    public String playerId;

    @JsonName(name = "scoreResultDaily")
    public GSDScoreResult scoreResultDaily;

    @JsonName(name = "scoreResultWeekly")
    public GSDScoreResult scoreResultWeekly;

    @JsonName(name = "scoreResultAllTime")
    public GSDScoreResult scoreResultAllTime;

    public static GSDScoreSubmissionDataResult Create() {
        GSDScoreSubmissionDataResult data = ObjectPool.obtain(GSDScoreSubmissionDataResult.class);
        data.status = 0;
        data.callBackName = "";
        data.leaderboardId = "";
        data.playerId = "";
        // A reused instance may still hold nested results from its last use, and they go back to
        // the pool before fresh ones are assigned.
        if (data.scoreResultDaily != null) {
            data.scoreResultDaily.ToRecycle();
            data.scoreResultDaily = null;
        }
        if (data.scoreResultWeekly != null) {
            data.scoreResultWeekly.ToRecycle();
            data.scoreResultWeekly = null;
        }
        if (data.scoreResultAllTime != null) {
            data.scoreResultAllTime.ToRecycle();
            data.scoreResultAllTime = null;
        }
        return data;
    }

    public static void Recycle(GSDScoreSubmissionDataResult value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    /**
     * Nested results are released and nulled just as in Create, so calling clear and then Create
     * on the same instance recycles each one only once.
     */
    @Override
    public void clear() {
        status = 0;
        callBackName = "";
        leaderboardId = "";
        if (scoreResultDaily != null) {
            scoreResultDaily.ToRecycle();
            scoreResultDaily = null;
        }
        if (scoreResultWeekly != null) {
            scoreResultWeekly.ToRecycle();
            scoreResultWeekly = null;
        }
        if (scoreResultAllTime != null) {
            scoreResultAllTime.ToRecycle();
            scoreResultAllTime = null;
        }

    }
}
