/*
 * Shows a MAX native banner in one or two stacked containers chosen by type and sized from a
 * configured height in dp. initAd picks and sizes the containers, hides the outer one, creates the
 * loader with its listeners and starts loadAd. loadAd uses a gate keyed on nativeAdView and
 * lastStatus, reloading only after a show or failure or when no view is held. showAd(String) shows
 * at once when loaded and otherwise passes this object to the manager's changeScene; show and
 * close post NativeBannerTask jobs with codes 0 and 1 to ServiceLocator.
 */
package com.norbenor.applovin.core.ad;

import ads.view.BaseMaxAdInterface;
import ads.view.NativeBannerAdListener;
import ads.view.NativeBannerTask;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.device.DeviceSettings;
import app.device.StringUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.util.debug.GSDDebug;

import goods.show.sorting.puzzle.beauty.game.R;

import up.ServiceLocator;

public class GSDAdNativeBanner extends BaseMaxAdInterface {
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    public ViewGroup nativeBannerContainer;//广告容器ViewGroup
    /**
     * Inner container; for types other than 8 it is the same view as nativeBannerContainer.
     */
    public ViewGroup nativeBannerContainerSecond;
    /**
     * showAd posts nothing while this is null, and onDestroy resets it to null.
     */
    public MaxNativeAdView nativeAdView;//广告视图

    /**
     * Starts as Ad_Show so the first loadAd is not refused.
     */
    public GSDAdsStatus lastStatus = GSDAdsStatus.Ad_Show;

    @Keep
    public GSDAdNativeBanner(Activity activity, GSDAdParamUnit adParam, int type) {
        super(activity, adParam, type);
    }

    @Override
    public final void showAd(String placeId) {
        onInitLoad();

        // 已经在show，无需运行
        if (mAdStatus == GSDAdsStatus.Ad_Show) return;
        if (!placeId.isEmpty()) mPlaceId = placeId;
        if (StringUtils.isBlankOrPlaceholder(mPlaceId)) mPlaceId = "null";
        mAdStatus = GSDAdsStatus.Ad_Ready;// 要显示

        onAdShow();

        // 开始显示广告或者等待显示
        if (mIsLoaded) {
            // 显示广告容器
            showAd();
        } else {
            // Not loaded yet, so the manager's changeScene is called with this ad instead of
            // showing.
            GSDApplovinMaxMgr.getInstance().changeScene(this);
        }
    }

    @Override
    public final void showAd() {
        mAdStatus = lastStatus = GSDAdsStatus.Ad_Show;// 要显示
        // 是否加载过 - 加载之后才能显示
        onAdShowReady();
        // Status is set even when a view is missing, in which case no task is posted.
        if (mActivity == null || nativeBannerContainer == null || nativeAdView == null) return;
        ServiceLocator.getInstance().post(new NativeBannerTask(this, 0));
    }

    @Override
    public final boolean isReady(int showCount, String sceneID) {
        onInitLoad(); // 中介加载
        return mIsLoaded;
    }

    @Override
    public final void closeAd() {
        if (mAdStatus == GSDAdsStatus.Ad_Show) {
            onAdClose();

            // 广告关闭
            if (nativeBannerContainer != null && nativeBannerContainerSecond != null) {
                ServiceLocator.getInstance().post(new NativeBannerTask(this, 1));
            }
        }

        mAdStatus = GSDAdsStatus.Ad_Close;
    }

    @Override
    public final void initAd() {
        if (mIsInit) return;
        mIsInit = true;

        if (mActivity == null) {
            mIsInit = false;
            return;
        }

        // Type 8 uses a pair of containers; any other type uses the top container for both, so the
        // same params are sized twice below and the inner height wins.
        if (mType == 8) {
            nativeBannerContainer = mActivity.findViewById(R.id.ad_native_banner);
            nativeBannerContainerSecond = mActivity.findViewById(R.id.ad_native_banner1);
        } else {
            nativeBannerContainer = mActivity.findViewById(R.id.native_container_top);
            nativeBannerContainerSecond = nativeBannerContainer;
        }
        // 大小原始如此，需要缩小
        // 间接固定指定大小
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) nativeBannerContainer.getLayoutParams();
        float heightDp = DeviceSettings.getConfigInteger() + 2;
        if (DeviceSettings.displayMetrics == null) {
            DeviceSettings.displayMetrics = mActivity.getResources().getDisplayMetrics();
        }
        // Outer is 2 dp taller than inner, rounded by adding 0.5 and truncating: with 50 dp
        // configured at density 3.0, outer gets 156 px and inner 150 px.
        layoutParams.height = (int) (DeviceSettings.displayMetrics.density * heightDp + 0.5F);
        ViewGroup.MarginLayoutParams layoutParamsSecond = (ViewGroup.MarginLayoutParams) nativeBannerContainerSecond.getLayoutParams();
        float heightDpSecond = DeviceSettings.getConfigInteger();
        if (DeviceSettings.displayMetrics == null) {
            DeviceSettings.displayMetrics = mActivity.getResources().getDisplayMetrics();
        }
        layoutParamsSecond.height = (int) (DeviceSettings.displayMetrics.density * heightDpSecond + 0.5F);

        // 隐藏广告
        if (nativeBannerContainer != null) nativeBannerContainer.setVisibility(View.GONE);

        // 初始化加载器
        String adUnitId = getAdUnitId();
        nativeAdLoader = new MaxNativeAdLoader(adUnitId, mActivity);
        nativeAdLoader.setNativeAdListener(new NativeBannerAdListener(this));
        // The lambda reads nativeAdView when revenue arrives.
        nativeAdLoader.setRevenueListener(ad -> onPaySuccess(nativeAdView, ad));

        // Load the first ad
        loadAd();
    }

    @Override
    public final void loadAd() {
        // Do not pre-load.
        if (lastStatus != GSDAdsStatus.Ad_Failed) {
            // A held view that was neither shown nor failed ends the call with mIsLoading cleared.
            if (nativeAdView == null || lastStatus == GSDAdsStatus.Ad_Show) {

            } else {
                GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd: No need to reload.");
                // No need to reload.
                mIsLoading = false;
                return;
            }

            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd:", GSDDebug.LogAdStatus(lastStatus));
        }

        // Without an activity or container nothing loads and lastStatus stays as it was.
        if (mActivity == null || nativeBannerContainer == null) return;

        lastStatus = GSDAdsStatus.Ad_None;

        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd:");
        onLoad();
        // Unlike the native ad, nothing is released before this load and no template view is
        // passed to the loader.
        onLoadBefore();
        // Load the next ad
        nativeAdLoader.loadAd();
    }

    @Override
    public final void onDestroy() {
        // Destroys the current ad through the loader, hides the outer container and drops the view
        // reference.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        if (nativeBannerContainer != null) {
            nativeBannerContainer.setVisibility(View.GONE);
        }
        nativeAdView = null;
    }
}
