/*
 * Describes one ad load or show result, such as its eCPM, source, unit, error, type, status and
 * placement, in pooled objects. Callers take an instance from Create, which resets every field,
 * fill it in, and return it with Recycle or ToRecycle. A reference kept after recycling may point
 * at an instance that another caller has since taken.
 */
package com.norbenor.ad.data;

import annotation.FieldName;

import com.norbenor.model.GSDModelBase;

import pool.ObjectPool;

public class GSDAdInfo extends GSDModelBase {
    @FieldName(name = "ecpm")
    public String ecpm;
    @FieldName(name = "adSourceName")
    public String adSourceName;
    @FieldName(name = "adUnitId")
    public String adUnitId;
    @FieldName(name = "adSourceId")
    public String adSourceId;
    /**
     * transient keeps these fields out of Java serialization, but they still carry FieldName
     * annotations.
     */
    @FieldName(name = "mPrecisionType")
    public transient int mPrecisionType = 0;
    @FieldName(name = "mRevenue")
    public transient double mRevenue = 0;
    @FieldName(name = "mErrorCode")
    public String mErrorCode;
    @FieldName(name = "mErrorMessage")
    public String mErrorMessage;
    @FieldName(name = "mType")
    public int mType;
    @FieldName(name = "mAdPlatform")
    public transient String mAdPlatform;
    @FieldName(name = "mStatus")
    public int mStatus;
    @FieldName(name = "mPlaceId")
    public String mPlaceId;
    @FieldName(name = "mNetWorkId")
    public String mNetWorkId;
    @FieldName(name = "mIsReady")
    public transient boolean mIsReady;
    @FieldName(name = "mFormat")
    public transient String mFormat;

    /**
     * This does nothing, so pooled reuse relies on Create, which resets every field.
     */
    @Override
    public void clear() {
    }

    public static GSDAdInfo Create() {
        GSDAdInfo adInfo = ObjectPool.obtain(GSDAdInfo.class);
        // If the pool yields null, a new instance is made, so Create never returns null.
        if (adInfo == null) {
            adInfo = new GSDAdInfo();
        }
        // ecpm starts as "0", and the six strings below it start empty rather than null. Every
        // other field starts as on a new instance, so nothing from a pooled instance's last use
        // remains.
        adInfo.ecpm = "0";
        adInfo.adSourceName = "";
        adInfo.adUnitId = "";
        adInfo.adSourceId = "";
        adInfo.mErrorCode = "";
        adInfo.mErrorMessage = "";
        adInfo.mNetWorkId ="";
        adInfo.mPrecisionType = 0;
        adInfo.mRevenue = 0;
        adInfo.mType = 0;
        adInfo.mAdPlatform = null;
        adInfo.mStatus = 0;
        adInfo.mPlaceId = null;
        adInfo.mIsReady = false;
        adInfo.mFormat = null;
        return adInfo;
    }

    /**
     * Only type, status and placement are set on top of the reset, so every other field keeps
     * Create's defaults, such as ecpm "0".
     */
    public static GSDAdInfo Create(int type, int status, String placeId) {
        GSDAdInfo adInfo = Create();
        adInfo.mType = type;
        adInfo.mStatus = status;
        adInfo.mPlaceId = placeId;
        return adInfo;
    }

    /**
     * Hands the instance to ObjectPool; nothing is cleared here.
     */
    public static void Recycle(GSDAdInfo adInfo) {
        ObjectPool.recycle(adInfo);
    }

    public void ToRecycle() {
        Recycle(this);
    }
}
