package com.norbenor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.applovin.core.ad.GSDAdInterstitial;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote ad config gates checkAd: a closed place, a used-up total and a running cooldown
 * refuse the ad without asking the ad base; an open place is left to the ad base (the MAX manager of the start).
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigGateTest {
    private GSDAdManager manager;

    private static GSDAdInterstitial interstitial() {
        return (GSDAdInterstitial) GSDApplovinMaxMgr.getInstance().getAdObj("3_1");
    }

    /** The launcher and Unity's start; MAX starts 300 ms later on a pool thread and loads the interstitial. */
    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        for (int i = 0; i < 250 && (interstitial() == null || interstitial().interstitialAd == null || !interstitial().interstitialAd.isReady()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        manager = services.ServiceLocator.getAdManager();
    }

    private void place(String id, int status, int total, int cdTime) {
        manager.AddAdObject("{\"CpPlaceId\":\"" + id + "\",\"AdType\":3,\"AdIdx\":\"1\",\"Status\":" + status
                + ",\"Total\":" + total + ",\"CdTime\":" + cdTime + ",\"ProtectionTime\":0}");
    }

    @Test
    public void closedPlaceIsRefused() {
        place("gate_closed", 0, 9999, 0);
        assertFalse(manager.checkAd(3, "gate_closed"));
    }

    @Test
    public void totalCapsTheShows() {
        place("gate_total", 1, 2, 0);
        assertTrue(manager.checkAd(3, "gate_total"));
        manager.noteAdData(0, "gate_total");
        manager.noteAdData(0, "gate_total");
        assertFalse(manager.checkAd(3, "gate_total"));
    }

    @Test
    public void fullScreenShowStartsTheCooldown() {
        place("gate_cd", 1, 9999, 60);
        assertTrue(manager.checkAd(3, "gate_cd"));
        manager.noteAdData(GSDAdsType.AT_Interstitial, "gate_cd");
        assertFalse(manager.checkAd(3, "gate_cd"));
    }

    /**
     * While consent is still required and the start's consent manager has no answer that allows ads, a full-screen show
     * waits for the consent form's answer.
     */
    @Test
    public void showWaitsForConsent() {
        com.google.android.ump.ConsentInformation info = com.google.android.ump.UserMessagingPlatform
                .getConsentInformation(org.robolectric.RuntimeEnvironment.getApplication());
        // The sandbox is shared: the consent manager of an earlier start is set aside, so that this start makes its own.
        consent.cmp.CmpManager earlier = consent.cmp.CmpManager.instance;
        Object registered = services.ServiceLocator.adapterManager.adapters.get("gsd_google_cmp");
        consent.cmp.CmpManager.instance = null;
        int status = info.consentStatus;
        try {
            // The consent service answers: ads may not be requested yet.
            info.canRequestAds = false;
            Robolectric.buildActivity(GSDAppActivity.class).setup();
            GSDJniService.customMethod("ProcedureInitSDK", "");
            info.consentStatus = com.google.android.ump.ConsentInformation.ConsentStatus.REQUIRED;

            int shown = interstitial().interstitialAd.showCount;
            assertFalse(manager.showConfigAd(param(3, "after_consent")));
            assertEquals(shown, interstitial().interstitialAd.showCount);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown + 1, interstitial().interstitialAd.showCount);
            interstitial().interstitialAd.hide();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(interstitial().interstitialAd.isReady());
        } finally {
            info.canRequestAds = true;
            info.consentStatus = status;
            consent.cmp.CmpManager.instance = earlier;
            services.ServiceLocator.adapterManager.adapters.remove("gsd_google_cmp");
            if (registered != null) {
                services.ServiceLocator.adapterManager.adapters.put("gsd_google_cmp", registered);
            }
        }
    }

    private static GSDAdParam param(int type, String place) {
        GSDAdParam param = GSDAdParam.Create();
        param.mType = type;
        param.mCpPlaceId = place;
        return param;
    }
}
