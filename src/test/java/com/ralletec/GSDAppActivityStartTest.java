/*
 * Checks the program's start under Robolectric: what the application sets up before any activity
 * exists, what GSDAppActivity does when built, and what Unity's ProcedureInitSDK call registers,
 * including the delayed AppLovin start. Further tests call GSDJniService as Unity does for string
 * queries, tracking, user properties, timers and purchases. They read results from the Firebase
 * test doubles, AppLovin's recorded initialize calls, or the CyreLio event store. The stored
 * helper polls that store because its writes land after the call returns, and tests that change
 * DeviceSettings statics restore them in finally.
 */
package com.ralletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.applovin.sdk.AppLovinSdk;
import com.norbenor.adapter.GSDAdapterManager;
import com.norbenor.base.GSDApplicationBase;
import com.norbenor.jni.GSDJniBase;
import com.norbenor.jni.GSDJniService;
import com.ralletec.service.JniService;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.device.DeviceSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import cyrelio.CyreLioTracker;
import app.strings.StringLookup;
import constants.AppConstants;
import services.ServiceLocator;

/** The program's start: the launcher activity under its application, then Unity's ProcedureInitSDK call. */
@RunWith(RobolectricTestRunner.class)
public class GSDAppActivityStartTest {

    @Test
    public void launchHostsUnityAndSetsUpTheApp() {
        GSDApplicationBase app = (GSDApplicationBase) RuntimeEnvironment.getApplication();
        assertSame(app, ServiceLocator.getAppDelegate().application);
        // The first launch time is already recorded by the application's start alone, before this
        // test builds any activity.
        assertTrue(DeviceSettings.getLongSetting(AppConstants.KEY_FIRST_LAUNCH_TIME) > 0);

        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // After setup Unity's player is the content view's first child, and the splash view exists
        // but is already hidden.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertNotNull(ServiceLocator.getActivityHelper().splashView);
        assertEquals(View.GONE, ServiceLocator.getActivityHelper().splashView.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(JniService.getInstance(), GSDJniBase.getDelegate());
        assertEquals("GSDPlatformComponent", StringLookup.otherString);
    }

    @Test
    public void procedureInitSdkRegistersTheAdaptersThenAppLovin() throws Exception {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        GSDAdapterManager adapters = ServiceLocator.getAdapterManager();
        // These five adapters are registered by the time ProcedureInitSDK returns, unlike gsd_ad,
        // which appears only after the delayed message.
        for (String name : new String[] {"gsd_google_cmp", "gsd_firebase", "gsd_google_pay", "gsd_cyrelio", "gsd_pangle_track"}) {
            assertNotNull(name, adapters.getAdapter(name));
        }
        // AppLovin starts only when message 4000 is handled, 300 ms later, on a pool thread.
        int started = AppLovinSdk.getInstance(activity).initializeCalls.size();
        // Advancing the paused main looper by 300 ms delivers the delayed message; the real-time
        // loop after it waits up to 3 s (300 × 10 ms) for the pool thread.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertNotNull(adapters.getAdapter("gsd_ad"));
        for (int i = 0; i < 300 && AppLovinSdk.getInstance(activity).initializeCalls.size() == started; i++) {
            Thread.sleep(10);
        }
        assertEquals(started + 1, AppLovinSdk.getInstance(activity).initializeCalls.size());
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void stringQueriesAnswerFromTheDevice() throws Exception {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), GSDJniService.packageName());
        assertEquals("1.0", GSDJniService.getVersion());
        assertEquals("gp", GSDJniService.getChannel());
        // An unknown key reaches the JniService delegate, which answers "0".
        assertEquals("0", GSDJniService.customMethodByString("no-such-key", ""));
        // A 2 GB device is the lowest tier whatever its CPU.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 2048 << 20 = 2,147,483,648 bytes, that is 2 GiB of total memory reported by the shadowed
        // ActivityManager.
        memory.totalMem = 2048L << 20;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals("0", GSDJniService.customMethodByString("c7e218af1217d74ec1afd41eab66e0d9", ""));

        // The first query starts the GAID lookup (DispatchTask 16) and answers the stored id once it is in.
        int requested = DeviceSettings.gaidRequested;
        DeviceSettings.putString("AdvertisingId", "");
        DeviceSettings.gaidRequested = 0;
        try {
            // This first call starts the lookup; the loop waits up to 2 s (200 × 10 ms) while the
            // counter still reads 1, and the assert expects 2 once it has finished.
            GSDJniService.uniqueIdentifier();
            for (int i = 0; i < 200 && DeviceSettings.gaidRequested == 1; i++) {
                Thread.sleep(10);
            }
            assertEquals(2, DeviceSettings.gaidRequested);
            // Once the lookup is done, the same query answers the id served by
            // ShadowAdvertisingIdClient.
            assertEquals(ShadowAdvertisingIdClient.GAID, GSDJniService.uniqueIdentifier());
        } finally {
            // Restores the saved request counter and writes the same AdvertisingId value as before
            // the try, so the fetched id is not left stored for later tests.
            DeviceSettings.putString("AdvertisingId", "");
            DeviceSettings.gaidRequested = requested;
        }
    }

    /** The stored events of a type whose text holds the given part, once one is there. */
    private static List<JSONObject> stored(String type, String part) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        // Each pass sleeps 10 ms, then rereads every stored event, for up to 300 passes (about 3
        // s). It stops after the first pass with a match, so the list holds the matches of a
        // single read; on timeout it is empty and callers' get(0) throws.
        for (int i = 0; i < 300 && found.isEmpty(); i++) {
            Thread.sleep(10);
            for (JSONObject event : app.analytics.InstallReferrerTestKt.readEvents()) {
                if (event.getString("#type").equals(type) && event.toString().contains(part)) {
                    found.add(event);
                }
            }
        }
        return found;
    }

    @Test
    public void trackCallsReachFirebaseAndTheCyreLioStore() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        FirebaseAnalytics.Client firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a;
        // The Firebase event list is shared, so the new event is read at the index equal to the
        // list's size before the call.
        int logged = firebase.eventNames.size();
        GSDJniService.onTrack("level_up", "{\"ID_KEY\":1,\"lvl_int\":\"5\"}");
        assertEquals("level_up", firebase.eventNames.get(logged));
        // The "lvl_int" key with the string "5" reaches Firebase as the parameter "lvl" holding
        // the integer 5.
        assertEquals(5, firebase.eventParams.get(logged).getInt("lvl"));

        GSDJniService.onTrack("shop_open", "{\"ID_KEY\":2,\"shop\":\"main\"}");
        GSDJniService.onTrack("level_win", "{\"ID_KEY\":7,\"stage\":3}");
        // The other two events are read back from the CyreLio store under their properties object,
        // with "stage" kept as the number 3.
        assertEquals("main", stored("shop_open", "main").get(0).getJSONObject("properties").getString("shop"));
        assertEquals(3, stored("level_win", "stage").get(0).getJSONObject("properties").getInt("stage"));

        GSDJniService.onEventUserProperty("vip", "gold");
        assertEquals("gold", firebase.userProperties.get("vip"));
    }

    @Test
    public void cyreLioTrackerStoresUserOperationsAndTimers() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        assertNotNull(CyreLioTracker.instance);
        // Unity's user-property calls reach the store once the SDK start has made the tracker.
        GSDJniService.onUserProperty("userAdd", "{\"coins\":3}");
        assertEquals(1, stored("#user_add", "coins").size());
        // A set-once property is reported the first time only: the store keeps what was set.
        GSDJniService.onUserProperty("userSetOnce", "{\"first_shop\":\"main\"}");
        assertEquals(1, stored("#user_set_once", "first_shop").size());
        GSDJniService.onUserProperty("userSetOnce", "{\"first_shop\":\"other\"}");
        // The 300 ms pause gives a second set-once write time to appear; the count must still be 1
        // because the stored "first_shop" is kept.
        Thread.sleep(300);
        assertEquals(1, stored("#user_set_once", "first_shop").size());

        // A timer started and ended through Unity's call tracks the event with its running time.
        GSDJniService.onTrackTimer("stage_play", "{\"ID_KEY\":2,\"NAME_KEY\":\"trackTimerStart\"}");
        // The 2 s added to the main looper's clock is the timer's running time, so the ended event
        // carries #duration 2; the failure message prints every matching event.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        GSDJniService.onTrackTimer("stage_play", "{\"ID_KEY\":2,\"NAME_KEY\":\"trackTimerEnd\"}");
        List<JSONObject> ended = stored("stage_play", "#duration");
        assertEquals(ended.toString(), 2, ended.get(0).getJSONObject("properties").getInt("#duration"));
    }

    @Test
    public void purchaseSuccessIsStoredLikeTheGamesEvents() throws Exception {
        Robolectric.buildActivity(GSDAppActivity.class).setup();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        // The order id is the text stored() matches on to find this purchase among the stored
        // events.
        app.media.MediaHelper.trackPurchaseSuccess("order-7", "test.coins.100", 0.99, "USD", null);
        JSONObject properties = stored("#iap_purchase_success", "order-7").get(0).getJSONObject("properties");
        assertEquals("test.coins.100", properties.getString("#iap_sku"));
        assertEquals("USD", properties.getString("#iap_currency"));
    }
}
