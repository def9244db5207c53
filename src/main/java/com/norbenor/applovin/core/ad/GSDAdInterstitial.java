/*
 * Wraps a MAX interstitial ad: initAd creates it with listeners and starts the first load, isReady
 * gates showing behind several checks, and showAd(String) logs the attempt and, when ready, posts
 * an ActionRunnable with code 12 to ServiceLocator. Loading goes through the manager's adapter
 * only on the first request, tracked by canRequestLoad; after that the ad object loads directly.
 */
package com.norbenor.applovin.core.ad;

import ads.view.BaseMaxAdInterface;
import ads.view.InterstitialAdListener;

import adevent.AdCallType;

import android.app.Activity;

import androidx.annotation.Keep;

import app.device.StringUtils;

import app.player.internal.ActionRunnable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.util.debug.GSDDebug;

import callback.AdController;

import up.ServiceLocator;

public class GSDAdInterstitial extends BaseMaxAdInterface {

    public MaxInterstitialAd interstitialAd;
    public AdController interstitialLoadCallback;
    /**
     * True until the first adapter load is issued; after that every load goes straight to
     * interstitialAd.
     */
    public boolean canRequestLoad = true;

    @Keep
    public GSDAdInterstitial(Activity activity, GSDAdParamUnit adParam, int type) {
        super(activity, adParam, type);
    }

    @Override
    public final void initAd() {
        if (mIsInit) return;
        // Cleared again when there is no activity, so a later call can retry.
        mIsInit = true;

        if (mActivity == null) {
            mIsInit = false;
            return;
        }
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " initAd");

        setUserAdEntity();

        interstitialAd = new MaxInterstitialAd(getAdUnitId(), mActivity);
        interstitialAd.setListener(new InterstitialAdListener(this));
        // Two separate InterstitialAdListener instances handle ad events and revenue.
        interstitialAd.setRevenueListener(new InterstitialAdListener(this));

        // Load the first ad
        loadAd();
    }

    @Override
    public final boolean isReady(int showCount, String sceneID) {
        onInitLoad(); // 中介加载
        // Checks run in order and the first to fail returns false: checkShowEdStatus,
        // checkNewUser, checkCd, then the SDK's isReady; a null ad is never ready.
        if (checkShowEdStatus()) return false;
        if (checkNewUser()) {
            return false;
        }
        if (!checkCd()) {
            return false;
        }
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        } else {
            return false;
        }
    }

    @Override
    public final void loadAd() {
        if (interstitialAd == null) return;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " load: ");
        onLoad();
        // Example: with an adapter present the first call takes the else branch and clears
        // canRequestLoad, so the second call runs onLoadBefore and interstitialAd.loadAd; without
        // an adapter every call loads directly.
        if (GSDApplovinMaxMgr.getInstance().adapter == null || !canRequestLoad) {
            // 正常加载
            onLoadBefore();
            interstitialAd.loadAd();
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " interstitialAd.loadAd end");
        } else {
            canRequestLoad = false;
            String adUnitId = mParamAd2.Value;
            if (interstitialLoadCallback == null) {
                interstitialLoadCallback = new AdController(this, 19);
            }
            GSDApplovinMaxMgr.getInstance().adapter.loadInterstitial(adUnitId, interstitialLoadCallback);
        }
    }

    @Override
    public final void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.setListener(null);
            interstitialAd.setRevenueListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void showAd(String placeid) {
        // 显示广告
        try {
            // When checkShowEdStatus holds, the call is logged as CALL_AD_SHOWED and ends before
            // the place id is updated, so that log carries the previous one.
            if (checkShowEdStatus()) {
                GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOWED, mType, mPlaceId, "", false, null);
                return;
            }
            if (!placeid.isEmpty()) mPlaceId = placeid;
            if (StringUtils.isBlankOrPlaceholder(mPlaceId)) mPlaceId = "null";

            onAdShow();
            boolean isReady = isReady();
            // Log
            GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, mType, mPlaceId, "", false, null, isReady);
            if (mActivity != null && isReady) {
                // 是否加载过 - 加载之后才能显示
                onAdShowReady();

                // Status and show time are set before the display task is posted.
                mAdStatus = GSDAdsStatus.Ad_Show;
                mShowTime = System.currentTimeMillis();
                ServiceLocator.getInstance().post(new ActionRunnable(this, 12));
            } else {
                // No activity or not ready is reported as CALL_FAILED.
                GSDApplovinMaxMgr.AddListener(AdCallType.CALL_FAILED, mType, mPlaceId, "", true, null);
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so callers see no failure.
            GSDDebug.LogE("gsd_max", e);
        }
    }
}
