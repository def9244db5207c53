/*
 * Wraps an AppLovin MAX app-open ad. initAd builds the MaxAppOpenAd for the unit, registers
 * listeners and starts a load, and showAd posts the display to the task runner once isReady holds.
 * Each load goes straight to the SDK, and readiness also requires the AppLovin SDK to be
 * initialized.
 */
package com.norbenor.applovin.core.ad;

import ads.view.BaseMaxAdInterface;
import ads.view.SplashMaxAdListener;

import android.app.Activity;

import androidx.annotation.Keep;

import app.tasks.DispatchRunnable;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.util.debug.GSDDebug;

import services.ServiceLocator;

/**
 * 开屏广告
 */
public class GSDAdSplash extends BaseMaxAdInterface {

    /**
     * Created in initAd and null before that; isReady and loadAd check it for null.
     */
    public MaxAppOpenAd appOpenAd;

    @Keep
    public GSDAdSplash(Activity activity, GSDAdParamUnit ad_param, int index) {
        super(activity, ad_param, index);
        mIsLoading = false;
    }

    @Override
    public final void initAd() {
        // Same guard as the rewarded wrapper: init is retried only when no activity was available.
        if (mIsInit) {
            return;
        }

        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }

        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " initAd");

        appOpenAd = new MaxAppOpenAd(getAdUnitId(), mActivity);
        appOpenAd.setListener(new SplashMaxAdListener(this));
        // Ad events and revenue are handled by two separate SplashMaxAdListener instances.
        appOpenAd.setRevenueListener(new SplashMaxAdListener(this));
        loadAd();
    }

    @Override
    public final boolean isReady(int reportCall, String placeId) {
        // Readiness needs both an ad object and an initialized SDK; otherwise it is false.
        if (appOpenAd != null && AppLovinSdk.getInstance(mActivity).isInitialized()) {
            boolean ready = appOpenAd.isReady();
            return ready;
        }
        return false;
    }

    @Override
    public final void loadAd() {
        if (appOpenAd != null) {
            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd: ");
            onLoad();
            onLoadBefore();
            appOpenAd.loadAd();
        }
    }

    /**
     * 显示开屏广告
     */
    @Override
    public final void showAd(String pos) {
        // Without an activity, nothing is logged, recorded or shown.
        if (mActivity == null) return;
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " showAd: ", pos);
        mPlaceId = pos;

        onAdShow();
        // When the ad is not ready, nothing more happens after onAdShow has already run.
        if (isReady(1, pos)) {
            // Show the ad
            onAdShowReady();
            // Display runs later on the task runner, with the place id passed along.
            ServiceLocator.getTaskRunner().post(new DispatchRunnable(3, this, pos));
        }
    }

}
