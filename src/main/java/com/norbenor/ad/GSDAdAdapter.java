/*
 * No-op defaults for ad loading and initialization on top of AdapterBase. An adapter that doesn't
 * override a method ignores the call and never invokes the given callback.
 */
package com.norbenor.ad;

import androidx.annotation.NonNull;

import callback.AdLoadCallback;

import com.norbenor.adapter.AdapterBase;

public class GSDAdAdapter extends AdapterBase {

    public void loadBanner(final String adUnitId, @NonNull AdLoadCallback GSDAdCallback) {
    }

    public void loadInterstitial(final String adUnitId, @NonNull AdLoadCallback GSDAdCallback) {
    }

    public void loadRewardVideo(final String adUnitId, @NonNull AdLoadCallback GSDAdCallback) {
    }


    public void init(String appKey) {

    }


}
