package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;


import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;
import com.norbenor.adapter.AdapterBase;
import com.norbenor.applovin.core.GSDApplovinMaxMgr;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;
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
import org.robolectric.shadows.ShadowLog;

/**
 * The multi-kind dispatchers that the start reaches, each run through the program's own
 * caller (Unity's part played through GSDJniService). The start leaves singletons,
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

    /**
     * The failure branches of the Play Games dispatchers (their success paths are PlayGamesJobsTest's):
     * an unreadable picker reply forces a reload of every save (dispatch2 CallbackDispatcher 3), and
     * a failed score query answers status 2 (TaskCallback 0).
     */
    @Test
    public void playGamesFailuresPassTheirDispatchers() throws Exception {
        GamesSignInClient.authenticated = true;
        PlayersClient.currentPlayer = new Player("p1", "One", Uri.parse("content://icon/p1"));
        SnapshotsClient.put("saved", "{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        GSDAppActivity activity = startApp();

        Intent reply = new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", new Unreadable());
        Parcel parcel = Parcel.obtain();
        reply.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        activity.onActivityResult(9009, -1, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        idle();
        JSONObject reloaded = lastMessage("onGetSnapshot");
        assertEquals(1, reloaded.getInt("status"));
        assertEquals("{\"a\":1}", reloaded.getString("snapshotData"));

        PlayersClient.currentPlayer = null;
        GSDJniService.customMethod("9df9150490f987a8ea0fa438791ed525",
                "{\"type_int\":1,\"timeSpan\":\"TimeSpan.TIME_SPAN_ALL_TIME\",\"collection\":\"CollectionType.COLLECTION_PUBLIC\",\"callBackName\":\"cur\"}");
        idle();
        JSONObject failed = lastMessage("doCustomCallBack");
        assertEquals("cur", failed.getString("callBackName"));
        assertEquals(2, failed.getInt("status"));
    }

    /**
     * ActionRunnable 14/15 (activity stack, Crashlytics), kt CallbackDispatcher 22 (Singular attribution to Unity), and the success branch of ActionRunnable
     * 16 + dispatch2 CallbackDispatcher 6 (the review flow of debug builds).
     */
    @Test
    public void startSdkDispatchers() throws Exception {
        GSDAppActivity activity = startApp();
        try {
            assertTrue(activities.ActivityStack.getActivities().contains(activity));
            assertTrue(crash.CrashTester.instance.crashlytics.collectionEnabled);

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
        }
    }
}
