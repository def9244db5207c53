/*
 * Checks what a plain launch reads from the bundled config asset, resources and manifest, plus the
 * pay flow, each time through GSDAppActivity and the GSDJniService calls Unity makes. The @Before
 * step builds the activity and sends ProcedureInitSDK, so every test starts after the SDK start.
 * Asynchronous results are awaited by alternating short real sleeps with main-looper time, and
 * Unity-side results are read as the last message UnityPlayer recorded for a method.
 */
package com.ralletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.applovin.sdk.AppLovinSdk;
import com.norbenor.jni.GSDJniService;
import com.singular.sdk.Singular;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.DeviceSettings;
import constants.AppConstants;
import pay.GooglePayManager;
import services.ServiceLocator;

/** What a plain launch reads (config asset, resources, manifest) and pay, through the launcher and Unity's calls. */
@RunWith(RobolectricTestRunner.class)
public class LaunchConfigJobsTest {
    private GSDAppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        GSDJniService.customMethod("ProcedureInitSDK", "");
    }

    /** Waits (running the main looper and letting pool threads work) until the condition holds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 300 passes sleeps 10 ms of real time for pool threads and runs 100 ms of
        // main-looper time, so a condition gets up to 30 s of looper time; the final check is
        // returned so callers can assert it.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    private static String lastMessage(String method) {
        List<UnityPlayer.Message> sent = UnityPlayer.sentMessages(method);
        // Returning an empty string when nothing was sent keeps contains checks false instead of
        // throwing, which lets await keep polling.
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1).data;
    }

    @Test
    public void remoteConfigIsAppliedToAdsAndSentToUnity() throws Exception {
        // The server values are added before a second ProcedureInitSDK so that this start fetches
        // them; the ad object JSON is keyed by the place name plus AD_OBJECT_SUFFIX.
        qe.h_2.serverValues.put("rc_place" + AppConstants.AD_OBJECT_SUFFIX,
                "{\"CpPlaceId\":\"rc_place\",\"AdType\":3,\"AdIdx\":\"1\",\"Status\":1,\"Total\":9999,\"CdTime\":0}");
        qe.h_2.serverValues.put("rc_greeting", "hello");
        try {
            GSDJniService.customMethod("ProcedureInitSDK", "");
            assertTrue(await(() -> lastMessage(AppConstants.onFirebaseCallBack).contains("rc_greeting")));
            assertTrue(lastMessage(AppConstants.onFirebaseCallBack).contains("hello"));
            // The fetched ad object is also applied to the ad manager under its place id.
            assertNotNull(ServiceLocator.getAdManager().GetAdObject("rc_place"));
        } finally {
            qe.h_2.serverValues.remove("rc_place" + AppConstants.AD_OBJECT_SUFFIX);
            qe.h_2.serverValues.remove("rc_greeting");
        }
    }

    @Test
    public void cyreLioIdIsTheCpuNameTheDeviceTierRead() {
        String cpuName = DeviceSettings.cpuName;
        // Clearing the cached CPU name makes the tier query, the same key the memory-tier test
        // uses, read it again.
        DeviceSettings.cpuName = null;
        try {
            GSDJniService.customMethodByString("c7e218af1217d74ec1afd41eab66e0d9", "");
            // The host's /proc/cpuinfo has no "Hardware" last line, so the read takes Build.HARDWARE.
            assertEquals("robolectric", GSDJniService.cyreLioId());
        } finally {
            DeviceSettings.cpuName = cpuName;
        }
    }

    @Test
    public void configAssetStartsSingularAndServesPayAnalyticsAndAdUnits() throws Exception {
        assertNotNull(ServiceLocator.getAdapterManager().getAdapter("gsd_singular"));
        assertEquals("test-singular-key", Singular.config.apiKey);
        // Both pay lookups answer from the config asset for a known SKU: "1" for the id check and
        // the display text for the data.
        assertEquals("1", GSDJniService.customMethodByString("CheckPayId", "test.coins.100"));
        assertEquals("100 coins", GSDJniService.customMethodByString("GetPayData", "test.coins.100"));
        assertNotNull(ServiceLocator.getAnalyticsConfigHolder().getEventList("AD_EVENT"));
        // MAX starts with the asset's SDK key and reads its ad units (interstitial, rewarded) from the same block.
        assertTrue(await(() -> !AppLovinSdk.getInstance(activity).initializeCalls.isEmpty()));
        com.alibaba.fastjson2.h_2 max = ServiceLocator.getConfig().getConfig().j("b7112cf19bf7c99a8ef6eaafba05aa6b");
        assertTrue(max.containsKey("e774c2b11fe2053dd5eecb03e9c6281a") && max.containsKey("39594299c602ed66aa316c6a1bc5cd5f"));
    }

    @Test
    public void payRunsOnTheBillingClientAndEndsUnpaid() throws Exception {
        BillingClient client = GooglePayManager.instance.billing.billingClient;
        assertNotNull(client);
        // No Play Store billing service binds here: the library refuses the connection itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isReady());

        int lists = UnityPlayer.sentMessages(AppConstants.onPaymentDataList).size();
        GSDJniService.customMethod("d12a173ac8935ae142cc45278357e6f0", "");
        // The data-list answer comes back on a later pass, and the result code it records is
        // SERVICE_DISCONNECTED.
        assertTrue(await(() -> UnityPlayer.sentMessages(AppConstants.onPaymentDataList).size() > lists));
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, GooglePayManager.instance.billing.resultCode);

        int answers = UnityPlayer.sentMessages(AppConstants.onPaymentReturnMoreData).size();
        // toPay answers synchronously with exactly one new onPaymentReturnMoreData message,
        // holding pay id 1 and its SKU but no order id, since nothing was paid.
        GSDJniService.toPay(1, 0);
        assertEquals(answers + 1, UnityPlayer.sentMessages(AppConstants.onPaymentReturnMoreData).size());
        String answer = lastMessage(AppConstants.onPaymentReturnMoreData);
        assertTrue(answer, answer.contains("\"mPayId\":1") && answer.contains("test.coins.100") && !answer.contains("mOrderId"));
    }

    @Test
    public void networkPermissionsAreDeclared() throws Exception {
        // The device grants the install-time permissions that the manifest asks for.
        String[] requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Because every requested permission is granted, CheckPermission can only return true here
        // for a permission the manifest lists.
        shadowOf(activity.getApplication()).grantPermissions(requested);
        assertTrue(GSDJniService.CheckPermission("android.permission.INTERNET"));
        assertTrue(GSDJniService.CheckPermission("android.permission.ACCESS_NETWORK_STATE"));
    }
}
