package com.norbenor.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callback.CallBack;

import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.util.debug.GSDDebug;

import app.device.DeviceSettings;

import locator.ServiceLocator;

import app.messaging.CacheConfig;

/**
 * Measures the time between onPause and the next onResume, and decides on return whether to show
 * an ad.
 */
public class GSDActivityLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Wall-clock time, so a change to the device clock between onPause and onResume skews the
     * measured gap.
     */
    public long pauseTimeMillis = 0L;
    /**
     * Keeps onResume from acting when no onPause was recorded, for example the first onResume after
     * registration.
     */
    public boolean wasPaused = false;

    // Called when the process comes back to the foreground.
    @Override
    public final void onResume(LifecycleOwner owner) {
        GSDDebug.LogD("gsd_common", "GSDActivityLifecycleObserver onResume");

        if (wasPaused) {
            // Example: onPause at 10,000 and onResume at 12,500 gives 2,500 ms.
            long pauseTime = System.currentTimeMillis() - pauseTimeMillis;
            GSDActivityHelper helper = ServiceLocator.getActivityHelper();
            SharedPreferences preferences = DeviceSettings.getPreferences();
            // When the AdBlocking preference is set, both the ad and the settings callback are
            // skipped.
            if (preferences != null && preferences.getBoolean("AdBlocking", false)) {
                GSDDebug.LogD("gsd_common", "Check the ad removal status.");
            } else if (ServiceLocator.getAdapterManager().getAdapter("gsd_ad") != null) {
                // pendingResume is set by openUrl, so returning from a URL the app opened shows no
                // ad here.
                if (helper.paused && !helper.pendingResume) {
                    if (ServiceLocator.getConfigProvider().getOtherBool("1cf12bcad06dd801b9679bbf45cd1818")) {
                        if (GSDActivityHelper.isAdIntervalElapsed(pauseTime)) {
                            GSDAdParam adParam = GSDAdParam.Create();
                            adParam.mCpPlaceId = ServiceLocator.getConfigProvider().getOtherString("77b7464ce1c1ee50b873e7f8257c7e71");
                            adParam.mType = 7;
                            adParam.mValue = 0;
                            boolean showAd = ServiceLocator.getAdManager().showConfigAd(adParam);
                            // Retries after 500 ms, but only while the splash view is visible.
                            if (!showAd) {
                                helper.scheduleAdDisplay(500L);
                            }

                            // Recycled right after the call, so showConfigAd must not keep
                            // adParam.
                            adParam.Recycle();
                        }
                    } else if (helper.paused && helper.resumed) {
                        if (GSDActivityHelper.isAdIntervalElapsed(pauseTime)) {
                            String placeId = ServiceLocator.getConfigProvider().getOtherString("77b7464ce1c1ee50b873e7f8257c7e71");
                            int type = 7;

                            if (!ServiceLocator.getConfigProvider().getOtherBool("1cf12bcad06dd801b9679bbf45cd1818")) {
                                placeId = ServiceLocator.getConfigProvider().getOtherString("c2f13dfb4f1a841f27e1fe3d052af83d");
                                type = 14;
                            }

                            // The splash is shown first, and message 1004 carries adParam 800 ms
                            // later. adParam is not recycled here because the message now holds
                            // it.
                            helper.showSplash();
                            GSDAdParam adParam = GSDAdParam.Create();
                            adParam.mCpPlaceId = placeId;
                            adParam.mType = type;
                            adParam.mValue = 0;
                            CacheConfig cacheConfig = ServiceLocator.getCacheConfig();
                            Message message = Message.obtain();
                            message.what = 1004;
                            message.obj = adParam;
                            Handler handler = (Handler) cacheConfig.mainHandler;
                            if (handler != null) {
                                handler.sendMessageDelayed(message, 800L);
                            }
                        }
                    }
                }
                // This runs whenever the ad adapter exists, even if no ad was due. With the
                // adapter from GSDActivityBase, it leads to onResume2 and the EnterForeground
                // forward.
                CallBack settings = helper.settings;
                if (settings != null) {
                    settings.onCallBack(null);
                }
            }
            // Reset only inside this branch. wasPaused is cleared on every onResume.
            pauseTimeMillis = 0L;
        }

        this.wasPaused = false;
    }

    // Called when the process goes to the background.
    @Override
    public final void onPause(LifecycleOwner owner) {
        GSDDebug.LogD("gsd_common", "GSDActivityLifecycleObserver onPause");
        // After destroy no pause is recorded, so the next onResume does nothing.
        if (!ServiceLocator.getActivityHelper().destroyed) {
            pauseTimeMillis = System.currentTimeMillis();
            this.wasPaused = true;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        GSDDebug.LogD("gsd_common", "GSDActivityLifecycleObserver onDestroy");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        GSDDebug.LogD("gsd_common", "GSDActivityLifecycleObserver onStart");
    }

}
