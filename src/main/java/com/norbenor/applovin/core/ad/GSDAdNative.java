/*
 * Shows a MAX native ad, rendered into a custom layout template, inside a container that can be
 * moved and resized from a GSDAdParam. initAd builds the loader, the view binder and the template
 * view, then calls loadAd; loadAd refuses to fetch while a loaded ad is still unshown, and
 * releases the previous ad before each fetch. Showing, resizing and closing each post a
 * NativeAdTask with its own code (1, 2 and 0) to ServiceLocator. lastStatus, set to Ad_Show on
 * every show, is what loadAd reads to decide whether a reload is allowed.
 */
package com.norbenor.applovin.core.ad;

import ads.view.BaseMaxAdInterface;
import ads.view.NativeAdListener;
import ads.view.NativeAdTask;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.device.DeviceSettings;
import app.device.StringUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.norbenor.ad.GSDAdsStatus;
import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.ad.data.GSDAdParamUnit;
import com.norbenor.util.debug.GSDDebug;

import goods.show.sorting.puzzle.beauty.game.R;

import up.ServiceLocator;

public class GSDAdNative extends BaseMaxAdInterface {
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * showAd posts nothing while this is null, and releaseAd resets it to null.
     */
    public MaxNativeAdView  loadedAdView;

    public ViewGroup nativeContainer;//广告容器ViewGroup
    public MaxNativeAdView nativeAdView;//广告视图

    /**
     * Starts as Ad_Show so the first loadAd is not refused.
     */
    public GSDAdsStatus lastStatus = GSDAdsStatus.Ad_Show;

    /**
     * Last applied position and pixel size, compared on each showAd(GSDAdParam) so the container
     * is moved or resized only when they change.
     */
    public int posX;
    public int posY;

    public int widthPx; // android px
    public int heightPx;

    @Keep
    public GSDAdNative(Activity activity, GSDAdParamUnit adParam, int type) {
        super(activity, adParam, type);
    }

    @Override
    public final void showAd(String placeId) {
        // Runs before the early return, so it happens even when already shown.
        onInitLoad();

        // 已经在show，无需运行
        if (mAdStatus == GSDAdsStatus.Ad_Show) return;
        if (!placeId.isEmpty()) mPlaceId = placeId;
        if (StringUtils.isBlankOrPlaceholder(mPlaceId)) mPlaceId = "null";
        // Until a load completes the status stays Ad_Ready and nothing is displayed here.
        mAdStatus = GSDAdsStatus.Ad_Ready;// 要显示

        onAdShow();

        if (mIsLoaded) {
            showAd();
        }
    }

    @Override
    public final void showAd(GSDAdParam adParam) {
        // 配置展示大小
        if (posX != adParam.mPosX || posY != adParam.mPosY) {
            posX = adParam.mPosX;
            posY = adParam.mPosY;
            nativeContainer.setX(posX);
            nativeContainer.setY(posY);
        }
        // Zero sizes default to 260 x 240 dp and are written back into adParam.
        if (adParam.mWidth == 0) adParam.mWidth = 260;
        if (adParam.mHeight == 0) adParam.mHeight = 240;

        // dp -> px
        float widthDp = adParam.mWidth;
        if (DeviceSettings.displayMetrics == null) {
            DeviceSettings.displayMetrics = mActivity.getResources().getDisplayMetrics();
        }
        // Rounded dp to px: at density 2.75, 260 x 240 dp gives 715 x 660 px.
        final int width = Math.round(DeviceSettings.displayMetrics.density * widthDp);
        float heightDp = adParam.mHeight;
        if (DeviceSettings.displayMetrics == null) {
            DeviceSettings.displayMetrics = mActivity.getResources().getDisplayMetrics();
        }
        final int height = Math.round(DeviceSettings.displayMetrics.density * heightDp);
        // A new size updates the container's layout params and posts task code 2; an unchanged
        // size posts nothing.
        if (widthPx != width || heightPx != height) {
            widthPx = width;
            heightPx = height;
            nativeContainer.getLayoutParams().width = widthPx;
            nativeContainer.getLayoutParams().height = heightPx;

            // 优化效果
            ServiceLocator.getInstance().post(new NativeAdTask(this, 2));
        }

        // Finishes through showAd(String) with the param's place id.
        showAd(adParam.mCpPlaceId);
    }

    @Override
    public final void showAd() {
        // Status is set even when a view is missing, in which case no task is posted.
        mAdStatus = lastStatus = GSDAdsStatus.Ad_Show;// 要显示
        // 是否加载过 - 加载之后才能显示
        onAdShowReady();
        if (mActivity == null || nativeContainer == null || loadedAdView == null) return;
        ServiceLocator.getInstance().post(new NativeAdTask(this, 1));
    }

    @Override
    public final boolean isReady(int showCount, String sceneID) {
        onInitLoad(); // 中介加载
        return mIsLoaded;
    }

    @Override
    public final void closeAd() {
        // Only a shown ad posts task code 0, and only when a container exists; the status becomes
        // Ad_Close in all cases.
        if (mAdStatus == GSDAdsStatus.Ad_Show) {
            onAdClose();

            // 广告关闭
            if (nativeContainer != null) {
                ServiceLocator.getInstance().post(new NativeAdTask(this, 0));
            }
        }

        mAdStatus = GSDAdsStatus.Ad_Close;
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

        String adUnitId = getAdUnitId();
        nativeAdLoader = new MaxNativeAdLoader(adUnitId, mActivity);
        nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
        // The lambda reads nativeAdView when revenue arrives.
        nativeAdLoader.setRevenueListener(ad -> onPaySuccess(nativeAdView, ad));

        // 布局view
        nativeContainer = mActivity.findViewById(R.id.native_container);

        // Create a native ad view instance and bind custom view elements
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        nativeAdView = new MaxNativeAdView(binder, mActivity);

        // 开始加载
        loadAd();
    }

    @Override
    public final void loadAd() {
        // Do not pre-load.
        if (lastStatus != GSDAdsStatus.Ad_Failed) {
            if (loadedAdView == null || lastStatus == GSDAdsStatus.Ad_Show) {

            } else {
                GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd: No need to reload.");
                // No need to reload.
                mIsLoading = false;
                return;
            }

            GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd:" + lastStatus);
        }

        // Without an activity or container nothing loads and lastStatus is left unchanged.
        if (mActivity == null || nativeContainer == null) return;

        // Reset to Ad_None, which the gate above reads as neither shown nor failed.
        lastStatus = GSDAdsStatus.Ad_None;

        GSDDebug.LogD("gsd_max", GSDDebug.LogAdType(mType), " loadAd:");
        onLoad();

        // The previous ad is destroyed and the container hidden before the template view is
        // reused.
        releaseAd();
        onLoadBefore();
        nativeAdLoader.loadAd(nativeAdView);
    }

    @Override
    public final void onDestroy() {
        releaseAd();
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        super.onDestroy();
    }

    /**
     * Relies on nativeAdLoader existing whenever nativeAd is set.
     */
    private void releaseAd() {
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        if (nativeContainer != null) {
            nativeContainer.setVisibility(View.GONE);
        }
        loadedAdView = null;
    }
}
