/*
 * Pooled, JSON-named record for one leaderboard score entry, filled by
 * GSDLeaderboardCallBackHandler and sent as a callback payload. Create takes an instance from
 * ObjectPool and resets every field, and clear resets the same set, so a reused instance never
 * carries an earlier player's values.
 */
package com.norbenor.google.data;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDLeaderboardScore extends PoolObject {
    /**
     * 回调id
     */
    @JsonName(name = "callBackName")
    public String callBackName;
    /**
     * 获取成绩所属人平台id。
     */
    @JsonName(name = "playerId")
    public String playerId;
    /**
     *
     * 获取此成绩的分数显示排名。
     */
    @JsonName(name = "displayRank")
    public String displayRank;
    /**
     * 获取此成绩的显示分数。
     */
    @JsonName(name = "displayScore")
    public String displayScore;
    /**
     * 获取分数结果的状态。
     */
    @JsonName(name = "status")
    public int status;
    /**
     * 获取玩家在该排行榜上的排名。
     */
    @JsonName(name = "rank")
    public long rank;
    /**
     * 获取与分数相关的实际原始分数。
     */
    @JsonName(name = "rawScore")
    public long rawScore;
    /**
     * 检索得分标签。
     */
    @JsonName(name = "scoreTag")
    public String scoreTag;
    /**
     * 获取得分的服务器时间戳。
     */
    @JsonName(name = "timestampMillis")
    public long timestampMillis;
    /**
     *
     * 此分数持有人的显示名称。
     */
    @JsonName(name = "scoreHolderDisplayName")
    public String scoreHolderDisplayName;


    /**
     * The pool may hand back a recycled instance, so every field is reset here instead of relying
     * on Java defaults.
     */
    public static GSDLeaderboardScore Create() {
        GSDLeaderboardScore data = ObjectPool.obtain(GSDLeaderboardScore.class);
        data.callBackName = "";
        data.playerId = "";
        data.displayRank =  "";
        data.displayScore =  "";
        data.status = 0;
        data.rank = 0;
        data.rawScore = 0;
        data.scoreTag =  "";
        data.timestampMillis = 0;
        data.scoreHolderDisplayName = "";
        return data;
    }

    public static void Recycle(GSDLeaderboardScore value) {
        ObjectPool.recycle(value);
    }

    /**
     * Once returned to the pool the object may be handed out again, so callers drop their
     * reference after this.
     */
    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    /**
     * Must reset the same fields as Create; a field added to the class needs a line in both.
     */
    @Override
    public void clear() {
        callBackName = "";
        playerId = "";
        displayRank =  "";
        displayScore =  "";
        status = 0;
        rank = 0;
        rawScore = 0;
        scoreTag =  "";
        timestampMillis = 0;
        scoreHolderDisplayName = "";
    }
}
