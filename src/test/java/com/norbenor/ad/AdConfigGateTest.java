package com.norbenor.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbenor.ad.base.GSDAdBase;
import com.norbenor.ad.data.GSDAdParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A5: the remote ad config gates checkAd: a closed place, a used-up total and a running cooldown
 * refuse the ad without asking the ad base; an open place is left to the ad base.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigGateTest {
    private GSDAdManager manager;

    private final java.util.List<String> shown = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        services.ServiceLocator.adapterManager.addAdapters("gsd_ad", new GSDAdBase() {
            @Override
            public boolean checkConfigAd(GSDAdParam adParam) {
                return true;
            }

            @Override
            public void showConfigAd(GSDAdParam adParam) {
                shown.add(adParam.mCpPlaceId);
            }
        });
        manager = new GSDAdManager();
    }

    @After
    public void tearDown() {
        services.ServiceLocator.adapterManager.addAdapters("gsd_ad", com.norbenor.applovin.core.GSDApplovinMaxMgr.getInstance());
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
            org.robolectric.Robolectric.buildActivity(com.ralletec.GSDAppActivity.class).setup();
            com.norbenor.jni.GSDJniService.customMethod("ProcedureInitSDK", "");
            info.consentStatus = com.google.android.ump.ConsentInformation.ConsentStatus.REQUIRED;

            assertFalse(manager.showConfigAd(param(3, "after_consent")));
            assertTrue(shown.isEmpty());
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            org.junit.Assert.assertEquals(java.util.List.of("after_consent"), shown);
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
