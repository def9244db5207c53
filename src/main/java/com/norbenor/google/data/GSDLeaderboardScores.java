/*
 * Pooled, JSON-named payload for a page of leaderboard scores: the board's display name, a status,
 * and a list of pooled GSDLeaderboardScore entries that this object owns.
 */
package com.norbenor.google.data;

import java.util.ArrayList;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDLeaderboardScores extends PoolObject {

    @JsonName(name = "status")
    public int status;

    @JsonName(name = "callBackName")
    public String callBackName;

    @JsonName(name = "leaderboardDisplayName")
    public String leaderboardDisplayName;

    @JsonName(name = "scores")
    public ArrayList<GSDLeaderboardScore> scores;

    public static GSDLeaderboardScores Create() {
        GSDLeaderboardScores data = ObjectPool.obtain(GSDLeaderboardScores.class);
        data.status = 0;
        data.callBackName = "";
        data.leaderboardDisplayName = "";
        // A new list each time, so a reused instance never carries entries from an earlier use.
        data.scores = new ArrayList<>();
        return data;
    }

    public static void Recycle(GSDLeaderboardScores value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    @Override
    public void clear() {
        status = 0;
        callBackName = "";
        leaderboardDisplayName = "";
        // Entries are recycled here, so they must not also be recycled on their own; a null or
        // empty list is left as it is.
        if(scores != null && !scores.isEmpty()){
            for(GSDLeaderboardScore it:scores){
                it.ToRecycle();
            }
            scores.clear();
        }
    }
}
