/*
 * Pooled, JSON-named payload for a player icon lookup. callBackName and playerId identify the
 * request, and playerIcon is filled only when status is 1.
 */
package com.norbenor.google.data;

import model.PoolObject;

import pool.ObjectPool;

import serialization.JsonName;

public class GSDPlayerIconData extends PoolObject {

    @JsonName(name = "callBackName")
    public String callBackName;

    @JsonName(name = "playerId")
    public String playerId;

    @JsonName(name = "playerIcon")
    public String playerIcon;

    @JsonName(name = "status")
    public int status;

    /**
     * Resets every field because the pool may return a used instance; clear resets the same four.
     */
    public static GSDPlayerIconData Create() {
        GSDPlayerIconData data = ObjectPool.obtain(GSDPlayerIconData.class);
        data.callBackName = "";
        data.playerId = "";
        data.playerIcon = "";
        data.status = 0;
        return data;
    }

    public static void Recycle(GSDPlayerIconData value) {
        ObjectPool.recycle(value);
    }

    public void ToRecycle() {
        ObjectPool.recycle(this);
    }

    @Override
    public void clear() {
        callBackName = "";
        playerId = "";
        playerIcon = "";
        status = 0;
    }
}
