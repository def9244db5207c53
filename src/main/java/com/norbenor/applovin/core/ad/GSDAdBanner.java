/*
 * Shows an AppLovin MAX banner in a container picked from the activity layout by type and screen
 * orientation, and drives its visibility from the ad lifecycle. initAd builds the MaxAdView, sizes
 * it and its containers to the adaptive banner height, attaches it hidden with auto-refresh
 * stopped, then calls loadAd. loadAd goes through the manager's adapter when one exists and
 * straight to the view otherwise. showAd(String) records the place id, logs the call and shows
 * only when isReady passes, and visibility changes are posted to ServiceLocator as
 * BannerVisibilityTask jobs. mAdStatus is the shared state: onPause and onStop hide without
 * changing it so onResume can show again, while closeAd sets Ad_Close.
 */
package com.norbenor.applovin.core.ad;

import ads.view.BannerAdListener;
import ads.view.BannerVisibilityTask;
import ads.view.BaseMaxAdInterface;

import adevent.AdCallType;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import app.device.StringUtils;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.util.debug.GSDDebug;

import goods.show.sorting.puzzle.beauty.game.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import callback.AdController;

import up.ServiceLocator;

public class GSDAdBanner extends BaseMaxAdInterface {
    /**
     * Created in initAd and set to null in onDestroy; the show, hide, load, refresh and destroy
     * paths all check it for null first.
     */
    public MaxAdView bannerView;
    /**
     * initAd sets this outer container to GONE; the banner itself is added to adContainerSecond,
     * which for type 1 is this same view.
     */
    public ViewGroup adContainer;
    public ViewGroup adContainerSecond;

    /**
     * Created on the first adapter load and reused for every later one.
     */
    public AdController bannerLoadCallback;

    @Keep
    public GSDAdBanner(Activity activity, GSDAdParamUnit adParam, int type) {
        super(activity, adParam, type);
    }

    @Override
    public final void showAd(String placeId) {
        // Set to Ad_Ready before the readiness check, so a banner that is not ready stays Ad_Ready
        // rather than Ad_Show.
        mAdStatus = GSDAdsStatus.Ad_Ready;
        // An empty argument keeps the previous place id; a blank or placeholder one becomes the
        // literal string "null" so the log call below gets a value.
        if (!placeId.isEmpty()) mPlaceId = placeId;
        if (StringUtils.isBlankOrPlaceholder(mPlaceId)) mPlaceId = "null";
        onAdShow();
        boolean isReady = isReady();
        // Log
        GSDApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, mType, mPlaceId, "", false, null, isReady);
        if (isReady) {
            onAdShowReady();
            showAd();
        }
    }

    @Override
    public final void showAd() {
        mAdStatus = GSDAdsStatus.Ad_Show;// 要显示
        // Ad_Show is recorded even when a view is missing, so a later onResume tries again; the
        // visibility change itself runs on the posted task with code 0.
        if (mActivity == null || adContainer == null || bannerView == null) return;
        ServiceLocator.getInstance().post(new BannerVisibilityTask(this, 0));
    }

    @Override
    public final boolean isReady(int showCount, String sceneID) {
        // Readiness is only whether a load has completed; showCount and sceneID do not affect it.
        onInitLoad();
        return mIsLoaded;
    }

    @Override
    public final void closeAd() {
        // Only a showing banner is reported closed and hidden; the status ends as Ad_Close in
        // every case, which keeps onResume from showing it again.
        if (mAdStatus == GSDAdsStatus.Ad_Show) {
            onAdClose();
            hideBanner();
        }
        // 广告关闭
        mAdStatus = GSDAdsStatus.Ad_Close;
    }

    @Override
    public final void initAd() {
        // mIsInit is set before the activity check and cleared when there is no activity, so a
        // later call can retry.
        if (mIsInit) return;
        mIsInit = true;

        if (mActivity == null) {
            mIsInit = false;
            return;
        }
        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " initAd");

        bannerView = new MaxAdView(getAdUnitId(), mActivity.getApplicationContext());
        bannerView.setListener(new BannerAdListener(this));
        // The lambda reads the bannerView field when revenue arrives, not when it is created.
        bannerView.setRevenueListener(ad -> onPaySuccess(bannerView, ad));

        // Select the correct container by orientation
        int orientation = mActivity.getResources().getConfiguration().orientation;
        // Type 2 takes a landscape or portrait container pair, and type 1 uses the top container
        // for both references; for other types or orientations the fields are left as they were,
        // possibly null.
        if (mType == 2) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adContainer = mActivity.findViewById(R.id.ad_banner_landscape);
                adContainerSecond = mActivity.findViewById(R.id.ad_banner_landscape1);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                adContainer = mActivity.findViewById(R.id.banner_ad_container);
                adContainerSecond = mActivity.findViewById(R.id.banner_ad_container1);
            }
        } else if (mType == 1) {
            adContainer = mActivity.findViewById(R.id.banner_ad_container_top);
            adContainerSecond = adContainer;
        }

        // Any exception in this block, a null container included, is logged and initAd still goes
        // on to loadAd.
        try {
            // Set the banner view size dynamically : Adaptive Banners
            int mBannerAdViewHeightDP = MaxAdFormat.BANNER.getAdaptiveSize(mActivity).getHeight(); // Obtain BANNER Height
            int mBannerAdViewHeightPX = AppLovinSdkUtils.dpToPx(mActivity.getApplicationContext(), mBannerAdViewHeightDP);// Convert Height(DP) to PX(For Setting)
            bannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mBannerAdViewHeightPX));// Adapt Mediated Banner Size
            bannerView.setExtraParameter("adaptive_banner", "true");// Adaptive Banners

            // The outer container is 4 px taller than the inner one: for 50 dp at density 2.0 the
            // banner and adContainerSecond get 100 px and adContainer 104 px.
            adContainer.getLayoutParams().height = mBannerAdViewHeightPX + 4;// Align the father Size 与父控件一致
            adContainerSecond.getLayoutParams().height = mBannerAdViewHeightPX;// 适配大小，非智能优化
            // Add bannerView to the container
            adContainerSecond.addView(bannerView);
            // Both start GONE, so nothing appears until a show is requested.
            adContainer.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);

            // Stop Refresh
            stopAutoRefresh();

        } catch (Exception e) {
            GSDDebug.LogE("gsd_max", e);
        }

        // Load Ad
        loadAd();
    }

    public final void stopAutoRefresh() {
        if (bannerView != null) {
            // Sets the pause-immediately parameter before stopping refresh; initAd calls this once
            // the view is attached.
            bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            // Stop auto-refreshing ad
            bannerView.stopAutoRefresh();
        }
    }

    @Override
    public final void loadAd() {
        if (bannerView == null) return;

        onLoad();
        // With an adapter present the load uses mParamAd2.Value as unit id and the cached
        // callback; otherwise the MaxAdView loads itself.
        if (GSDApplovinMaxMgr.getInstance().adapter != null) {
            String adUnitId = mParamAd2.Value;
            if (bannerLoadCallback == null) {
                bannerLoadCallback = new AdController(this,18);
            }
            GSDApplovinMaxMgr.getInstance().adapter.loadBanner(adUnitId, bannerLoadCallback);
        } else {
            bannerView.loadAd();
        }
    }

    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            // 取消父
            ViewParent parent = bannerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bannerView);
            }
            try {
                // Children of the class named here are found reflectively and their destroy method
                // invoked; a missing class is logged as an error, a failed lookup or call as a
                // warning, and teardown continues either way.
                Class<?> bannerViewClass = Class.forName("com.unity3d.services.banners.BannerView");
                Method destroyBannerMethod;
                int count = bannerView.getChildCount();
                for (int i = 0; i < count; i++) {
                    GSDDebug.LogW("gsd_max", "BannerView");
                    View view = bannerView.getChildAt(i);
                    if (bannerViewClass.isInstance(view)) {
                        destroyBannerMethod = bannerViewClass.getDeclaredMethod("destroy");
                        destroyBannerMethod.invoke(view);
                    }
                }
            } catch (ClassNotFoundException e) {
                GSDDebug.LogE("gsd_max", e);
            } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
                GSDDebug.LogW("gsd_max", e.getMessage());
            }
            // Listeners are cleared before destroy so the view no longer holds references back to
            // this object.
            bannerView.setRevenueListener(null);
            bannerView.setListener(null);
            bannerView.destroy();
            bannerView = null;

            // The banner was added to adContainerSecond, which for type 1 is adContainer.
            if (adContainer != null) adContainer.removeAllViews();
        }
        super.onDestroy();
    }

    public final void hideBanner() {
        // Posts the task with code 1 only when all views exist and the banner is VISIBLE, so
        // repeated hides post nothing.
        if (mActivity == null || adContainer == null) return;
        if (bannerView == null || bannerView.getVisibility() != View.VISIBLE) return;

        // Hide the ad by setting View's visibility to GONE OR INVISIBLE
        ServiceLocator.getInstance().post(new BannerVisibilityTask(this, 1));
    }

    @Override
    public final void onPause() {
        // Hides without changing mAdStatus, so onResume still sees Ad_Show and shows again.
        if (mAdStatus == GSDAdsStatus.Ad_Show) hideBanner();
    }

    @Override
    public final void onResume() {
        if (mAdStatus == GSDAdsStatus.Ad_Show) showAd();
    }

    /**
     * Like onPause, the status is kept for onResume.
     */
    @Override
    public final void onStop() {
        // HIDE ad
        if (mAdStatus == GSDAdsStatus.Ad_Show) hideBanner();
    }
}
