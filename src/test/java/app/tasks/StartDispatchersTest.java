package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import app.device.DeviceSettings;
import app.dispatch2.GooglePlayGamesAdapter;

import com.alibaba.fastjson2.h_2;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;
import com.norbenor.adapter.AdapterBase;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;
import com.ralletec.service.JniService;
import com.norbenor.util.debug.GSDDebug;
import com.singular.sdk.Singular;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * A25: the multi-kind dispatchers that the start reaches, each run through the program's own
 * caller (Unity's part played through GSDJniService/JniService). The start leaves singletons,
 * ad objects and consent state behind that no test can fully put back, so the class runs in a
 * sandbox of its own (an instrumented package list of its own gives it its own class loader).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.tasks.startsandbox")
public class StartDispatchersTest {
    /** A parcelable whose unparceling fails, as a corrupt picker result would. */
    public static class Unreadable implements Parcelable {
        public static final Creator<Unreadable> CREATOR = new Creator<Unreadable>() {
            @Override
            public Unreadable createFromParcel(Parcel source) {
                throw new IllegalStateException("unreadable");
            }

            @Override
            public Unreadable[] newArray(int size) {
                return new Unreadable[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static GSDAppActivity startApp() {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        UnityPlayer.clearMessages();
        return activity;
    }

    private static JSONObject lastMessage(String method) throws Exception {
        List<UnityPlayer.Message> sent = UnityPlayer.sentMessages(method);
        assertTrue("no " + method, !sent.isEmpty());
        return new JSONObject(sent.get(sent.size() - 1).data);
    }

    private final Map<Object, Object> subscribers = new HashMap<>();
    private final Map<String, AdapterBase> adapters = new HashMap<>();
    private GSDApplovinMaxMgr maxMgr;

    /** The bus, adapters, activity stack and MAX manager as at a first start; put back afterwards. */
    @Before
    @SuppressWarnings("unchecked")
    public void freshStartState() {
        subscribers.putAll(services.ServiceLocator.getEventBus().subscribers);
        services.ServiceLocator.getEventBus().subscribers.clear();
        adapters.putAll(services.ServiceLocator.getAdapterManager().adapters);
        services.ServiceLocator.getAdapterManager().adapters.clear();
        activities.ActivityStack.getActivities().clear();
        crash.CrashTester.instance = null;
        maxMgr = GSDApplovinMaxMgr.instance;
        GSDApplovinMaxMgr.instance = null;
        AppLovinSdk.reset();
    }

    @After
    @SuppressWarnings("unchecked")
    public void putBack() {
        services.ServiceLocator.getEventBus().subscribers.clear();
        services.ServiceLocator.getEventBus().subscribers.putAll(subscribers);
        services.ServiceLocator.getAdapterManager().adapters.clear();
        services.ServiceLocator.getAdapterManager().adapters.putAll(adapters);
        activities.ActivityStack.getActivities().clear();
        GSDApplovinMaxMgr.instance = maxMgr;
        AppLovinSdk.reset();
        GamesSignInClient.authenticated = false;
        PlayersClient.currentPlayer = null;
        SnapshotsClient.reset();
        UnityPlayer.clearMessages();
    }

    /** MultiTargetCallback 0 and the picker kind, SwitchTask 16, TaskCallback 0, dispatch2 CallbackDispatcher 0-5 and kt CallbackDispatcher 21. */
    @Test
    public void playGamesCommandsPassTheirDispatchers() throws Exception {
        GamesSignInClient.authenticated = true;
        PlayersClient.currentPlayer = new Player("p1", "One", Uri.parse("content://icon/p1"));
        GSDAppActivity activity = startApp();
        ShadowActivity shadow = shadowOf(activity);

        GSDJniService.customMethod("de4dff1956f1b8edf2f2be570cdf7845", "");
        idle();
        assertEquals(9005, shadow.getNextStartedActivityForResult().requestCode);

        GSDJniService.customMethod("b87ccde4be6b0e076d2aa5651f8d73ce", "{\"playerId\":\"p1\",\"callBackName\":\"icon\"}");
        idle();
        JSONObject icon = lastMessage("doCustomCallBack");
        assertEquals("icon", icon.getString("callBackName"));
        assertEquals(1, icon.getInt("status"));
        assertTrue(icon.getString("playerIcon").length() > 0);

        // load: list (kind 0), open continuation (kt 21), open result (kind 4)
        GSDJniService.customMethod("bd554e2bf32a86c78b75996bb68792e9", "{\"saveName\":\"\"}");
        idle();
        JSONObject loaded = lastMessage("onGetSnapshot");
        assertEquals(1, loaded.getInt("status"));
        String name = GooglePlayGamesAdapter.getInstance().snapshotManager.m_currentSaveName;
        assertEquals(name, loaded.getString("saveName"));

        // write: commit (kind 2), then the reopen (kind 5)
        GSDJniService.customMethod("5afc583334220b2c448f1a9535bda8be", "{\"saveData\":\"{\\\"a\\\":1}\",\"callBackName\":\"w\"}");
        idle();
        assertEquals(1, lastMessage("doCustomCallBack").getInt("status"));
        assertEquals("{\"a\":1}", new String(SnapshotsClient.stored(name), StandardCharsets.UTF_8));

        // a conflicting copy is offered on the next open, then resolved (kind 1)
        SnapshotsClient.putConflict(name, "{\"b\":2}".getBytes(StandardCharsets.UTF_8));
        GSDJniService.customMethod("bd554e2bf32a86c78b75996bb68792e9", "{\"saveName\":\"\"}");
        idle();
        assertTrue(lastMessage("onGetSnapshot").getBoolean("isConflict"));
        GSDJniService.customMethod("0123e033d0c159709eb24c2bb4d9bdf1", "{\"callBackName\":\"r\",\"isSaveConflict_boolean\":true}");
        idle();
        JSONObject resolved = lastMessage("doCustomCallBack");
        assertEquals("r", resolved.getString("callBackName"));
        assertEquals(1, resolved.getInt("status"));

        // picker (MultiTargetCallback, onComplete), then an unreadable reply forces a reload (kind 3)
        GSDJniService.customMethod("178f7ac3df25ba7f2eaec4b1865dba15", "{\"isAllowAdd\":\"1\",\"isAllowDelete\":\"0\"}");
        idle();
        assertEquals(9009, shadow.getNextStartedActivityForResult().requestCode);
        Intent reply = new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", new Unreadable());
        Parcel parcel = Parcel.obtain();
        reply.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UnityPlayer.clearMessages();
        activity.onActivityResult(9009, -1, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        idle();
        assertEquals(1, lastMessage("onGetSnapshot").getInt("status"));

        // a failed score query answers status 2 (TaskCallback 0)
        PlayersClient.currentPlayer = null;
        GSDJniService.customMethod("9df9150490f987a8ea0fa438791ed525",
                "{\"type_int\":1,\"timeSpan\":\"TimeSpan.TIME_SPAN_ALL_TIME\",\"collection\":\"CollectionType.COLLECTION_PUBLIC\",\"callBackName\":\"cur\"}");
        idle();
        JSONObject failed = lastMessage("doCustomCallBack");
        assertEquals("cur", failed.getString("callBackName"));
        assertEquals(2, failed.getInt("status"));
    }

    /** ActionRunnable 14/15 at start, MultiCallbackHandler 6 (permission result), DispatchTask 16 (GAID lookup). */
    @Test
    public void startAndPermissionDispatchers() throws Exception {
        GSDAppActivity activity = startApp();
        assertTrue(activities.ActivityStack.getActivities().contains(activity));
        assertTrue(crash.CrashTester.instance.crashlytics.collectionEnabled);

        JniService.vibrate(10);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        List<?> pending = (List<?>) locator.ServiceLocator.getPermissions().pendingRequests;
        assertEquals(1, pending.size());
        shadowOf(activity).receiveResult(request.intent, -1, new Intent());
        idle();
        assertTrue(pending.isEmpty());

        // no Play services here: the lookup thread ends in the failure state
        GSDJniService.uniqueIdentifier();
        for (int i = 0; i < 100 && DeviceSettings.gaidRequested == 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(3, DeviceSettings.gaidRequested);
    }

    /** ActionRunnable 11 (AppLovin init), DispatchTask 15 (ad inspector), kt CallbackDispatcher 22 (Singular attribution), ActionRunnable 16 + dispatch2 CallbackDispatcher 6 (review). */
    @Test
    public void sdkStartDispatchers() throws Exception {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        h_2 other = services.ServiceLocator.getConfig().otherConfig;
        services.ServiceLocator.getConfig().setOtherConfig();
        h_2 config = service.ServiceLocator.getConfigMgr().getConfig();
        try {
            services.ServiceLocator.getConfig().otherConfig.put("794fad2bf14439128e2b9cbadf1d41ec", "singular-key");
            services.ServiceLocator.getConfig().otherConfig.put("c24c42ccd9597ffc675dfae1d16f6aef", "singular-secret");
            h_2 max = new h_2();
            max.put("673b73556c4e40434014ce2e96780b42", "max-sdk-key");
            config.put("b7112cf19bf7c99a8ef6eaafba05aa6b", max);
            GSDJniService.customMethod("ProcedureInitSDK", "");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
            for (int i = 0; i < 100 && sdk.initializeCalls.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertEquals(1, sdk.initializeCalls.size());

            activity.showAdInspector(null);
            idle();
            assertEquals(1, sdk.mediationDebuggerShows);

            Map<String, Object> attribution = new HashMap<>();
            attribution.put("network", "NetX");
            Singular.config.attributionHandler.onDeviceAttributionInfoReceived(attribution);
            idle();
            assertEquals("NetX", lastMessage("onAttribution").getString("network"));

            GSDDebug.debugEnabled = true;
            GSDJniService.customMethod("528745fc1a633336d9d27b6a11759a5e", "");
            idle();
            boolean flowDone = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("gsd_google_play_core")) {
                flowDone |= item.msg.contains("ReviewManager flow complete");
            }
            assertTrue(flowDone);
        } finally {
            GSDDebug.debugEnabled = false;
            config.remove("b7112cf19bf7c99a8ef6eaafba05aa6b");
            services.ServiceLocator.getConfig().otherConfig = other;
        }
    }
}
