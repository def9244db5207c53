/*
 * Wraps an AppLovin MAX rewarded ad for the base ad interface. initAd creates the MaxRewardedAd
 * for the unit, attaches the event and revenue listeners and starts the first load. showAd checks
 * readiness, reports the show call and posts the actual display to the task runner. Loading takes
 * one of two paths: while canLoadRewardVideo is true and the manager holds an adapter, the load
 * goes through that adapter with a reused callback and clears the flag. Otherwise it falls back to
 * the SDK's own loadAd.
 */
package com.norbenor.applovin.core.ad;

import ads.view.BaseMaxAdInterface;
import ads.view.RewardedAdListener;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.s1_2;

import app.device.StringUtils;

import app.player.internal.ActionRunnable;

import callback.AdController;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.util.debug.GSDDebug;

import adevent.AdCallType;

import services.ServiceLocator;

/**
 * 激励视频广告
 */
public class GSDAdReward extends BaseMaxAdInterface{

    /**
     * Null until initAd succeeds and again after onDestroy; isReady, loadAd and onDestroy each
     * check it before use.
     */
    public MaxRewardedAd rewardedAd;
    public boolean isRewardGranted = false;
    /**
     * Built lazily on the first adapter load and then reused for each later adapter load.
     */
    public AdController rewardLoadCallback;
    /**
     * One-shot gate: loadAd clears it on the adapter path and nothing in this class sets it back,
     * so later loads call rewardedAd.loadAd directly.
     */
    public boolean canLoadRewardVideo = true;

    @Keep
    public GSDAdReward(Activity activity, GSDAdParamUnit ad_param, int index) {
        super(activity, ad_param, index);
        mIsLoading = false;
    }

    @Override
    public final void initAd() {
        // Repeated calls are no-ops; mIsInit is set before the work and reset only when there is
        // no activity, so a call made once an activity exists can retry.
        if (mIsInit) {
            return;
        }

        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }

        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " initAd");

        setUserAdEntity();
        // An exception from creating or wiring the ad is only logged and leaves mIsInit true, so
        // initAd will not try again.
        try {
            rewardedAd = MaxRewardedAd.getInstance(getAdUnitId(), mActivity);
            rewardedAd.setListener(new RewardedAdListener(this));
            rewardedAd.setRevenueListener(new s1_2(this, 4));
            loadAd();

        } catch (Exception e) {
            GSDDebug.LogE("gsd_max", e);
        }
    }

    @Override
    public final boolean isReady(int reportCall, String placeId) {
        // Runs the base init-load hook before checking, then reports the SDK's readiness; returns
        // false while rewardedAd is null.
        onInitLoad();

        if (rewardedAd != null) {
            boolean ready = rewardedAd.isReady();
            return ready;
        }
        return false;
    }

    @Override
    public final void loadAd() {
        // The loaded state is reset first, even when rewardedAd is null and no load starts.
        mIsLoaded = false;
        if (rewardedAd != null) {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " load: ");

            onLoad();
            GSDApplovinMaxMgr applovinMaxMgr = GSDApplovinMaxMgr.getInstance();
            // The adapter path returns early, skipping onLoadBefore and the direct SDK load, and
            // takes the unit id from mParamAd2 rather than getAdUnitId().
            if (applovinMaxMgr.adapter != null && canLoadRewardVideo) {
                canLoadRewardVideo = false;
                String adUnitId = mParamAd2.Value;
                if (rewardLoadCallback == null) {
                    rewardLoadCallback = new AdController(this, 20);
                }
                applovinMaxMgr.adapter.loadRewardVideo(adUnitId, rewardLoadCallback);
                return;
            }

            onLoadBefore();
            rewardedAd.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners are detached before destroy and the field is nulled, so later isReady calls
        // return false and loadAd does nothing.
        if (rewardedAd != null) {
            rewardedAd.setListener(null);
            rewardedAd.setRevenueListener(null);
            rewardedAd.destroy();
            rewardedAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void showAd(String placeId) {
        try {
            mPlaceId = placeId;
            // An empty place id is reported as the literal string "null".
            if (StringUtils.isEmpty(mPlaceId)) {
                mPlaceId = "null";
            }

            // Readiness is read once, and that same value goes both to the show report and to the
            // branch below.
            boolean ready = isReady(1, mPlaceId);
            GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, mType, mPlaceId, "", false, null, ready);
            onAdShow();

            // Show our opportunity video ad.
            if (ready) {
                onAdShowReady();

                // The display itself runs later on the task runner, not inside this call.
                ServiceLocator.getTaskRunner().post(new ActionRunnable(this, 13));
            } else {
                // When the ad is not ready, a failure is reported instead of a show.
                GSDApplovinMaxMgr.AddListener(AdCallType.CALL_FAILED, mType, mPlaceId, "", true, null);
            }
        } catch (Exception e) {
            // Any exception while reporting or posting is reported as an error call and logged,
            // never thrown to the caller.
            GSDApplovinMaxMgr.AddListener(AdCallType.CALL_ERROR, mType, mPlaceId, "", true, null);
            GSDDebug.LogE("gsd_max", e);
        }
    }

}
