/*
 * Builds one analytics event per ad step and passes it to the tracker registered with
 * ServiceLocator. AnaInit stamps the start time and logs an init event. AnaInitSuccess logs the
 * time since that stamp, so if AnaInit has not run first, the start time is still zero and the
 * duration is the whole clock value. SetPlatform sets the shared platform that every later event
 * is filed under.
 */
package com.norbenor.ad.data;

import app.device.StringUtils;

import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;

import constants.AppConstants;

import core.ServiceLocator;

import firebase.config.FirebaseTracker;

public class GSDAdAnalytics {

    public static void AnaInit() {
        initTime = System.currentTimeMillis();
        Analytics("init", "", "", "", "", -1.0, -1);
    }

    public static void AnaInitSuccess() {
        long time = System.currentTimeMillis() - initTime;
        Analytics(AppConstants.INIT_SUCCESS_TYPE, "", "", "", "", -1.0, time);
    }

    /**
     * Empty strings are left out, a negative duration omits the duration, and revenue is added
     * only when it is above zero. For example, a duration of 2500 becomes 2.5, while -1 is
     * dropped.
     */
    public static void Analytics(String adType, String scene, String status, String errorCode, String errorMessage, double revenue, long duration) {
        String name = AppConstants.TAG;
        // A missing platform or ad type is only logged; the event is still built.
        if (StringUtils.isEmpty(platform)) {
            GSDDebug.LogE("gsd_ad", "platform is null");
        }
        if (adType == null) {
            GSDDebug.LogE("gsd_ad", "ad type is null");
        }
        GSDBundle gSDBundle = GSDBundle.obtainWith(AppConstants.BUNDLE_NAME, platform);

        gSDBundle.tag = name;
        gSDBundle.putTyped(AppConstants.AD_TYPE_KEY, adType);
        if (!StringUtils.isEmpty(scene)) {
            gSDBundle.putTyped(AppConstants.PARAM1_KEY, scene);
        }
        if (!StringUtils.isEmpty(status)) {
            gSDBundle.putTyped(AppConstants.PARAM2_KEY, status);
        }
        if (!StringUtils.isEmpty(errorCode)) {
            gSDBundle.putTyped(AppConstants.PARAM3_KEY, errorCode);
        }
        if (!StringUtils.isEmpty(errorMessage)) {
            gSDBundle.putTyped(AppConstants.PARAM4_KEY, errorMessage);
        }
        if (duration >= 0) {
            // duration is given in milliseconds and sent in seconds
            gSDBundle.bundle.putDouble(AppConstants.DURATION_KEY, duration / 1000.0);
        }
        if (revenue > 0) {
            gSDBundle.bundle.putDouble("value", revenue);
        }
        // With no tracker registered, the event is dropped, but the bundle is still recycled
        // below.
        if (ServiceLocator.getAnalytics() != null) {
            ((FirebaseTracker) ServiceLocator.getAnalytics()).logEvent(gSDBundle.copyBundle(), name);
        }
        gSDBundle.recycle();
    }

    public static void SetPlatform(String plat) {
        platform = plat;
    }

    private static String platform;
    private static long initTime;
}
