/*
 * Records one ad revenue report: platform, currency, amount, type, unit, network, group,
 * impression, placement and format, plus a micro amount and its currency. Instances are pooled:
 * Create obtains one from ObjectPool and clears it, and Recycle returns it to the pool.
 */
package com.norbenor.ad.data;

import androidx.annotation.NonNull;

import app.event.model.AdEventBase;

import pool.ObjectPool;

public class GSDAdRevenueData extends AdEventBase {
    public String adPlatform;
    public String currency;
    public double revenue;
    public String adType;
    public String adUnitId;
    public String networkName;
    public String adGroupId;
    public String impressionId;
    public String adPlacementName;
    /**
     * revenue and revenue_micro are separate fields; nothing here derives one from the other.
     */
    public long revenue_micro;
    public String currency_micro;
    public String mAdPlaceId;
    public String placementId;
    public String adFormat;

    public void Recycle() {
        ObjectPool.recycle(this);
    }

    @NonNull
    public static GSDAdRevenueData Create() {
        // clear runs on every obtain because a reused instance still holds the last report's
        // values.
        GSDAdRevenueData saToGS = ObjectPool.obtain(GSDAdRevenueData.class);
        saToGS.clear();
        return saToGS;
    }

    /**
     * All fields are reset here, so nothing carries over between pooled uses.
     */
    @Override
    public void clear() {
        adPlatform = null;
        currency = null;
        revenue = 0;
        adType = null;
        adUnitId = null;
        networkName = null;
        adGroupId = null;
        impressionId = null;
        adPlacementName = null;
        revenue_micro = 0;
        currency_micro = null;
        mAdPlaceId = null;
        placementId = null;
        adFormat = null;
    }
}
