// Scratch run of jobs A17-A19 through the real facades: the activity AdapterBase reads is the one on the shared
// GSDActivityHelper (core/locator ServiceLocator), and the leaderboard queries read their id from a GSDJniBase
// delegate. It cannot run until the whole branch builds.
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import notification.EventType;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesJobsTest {
    final List<String> log = new ArrayList<>();

    GooglePlayGamesAdapter start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        core.ServiceLocator.get().activityRef = new java.lang.ref.WeakReference<>(activity);
        new com.norbenor.jni.GSDJniBase().setDelegate(new com.norbenor.jni.GSDJniBase());
        GooglePlayGamesAdapter.instance = null;
        GooglePlayGamesAdapter a = GooglePlayGamesAdapter.getInstance();
        a.gpGamesListener = new GPGamesListener() {
            public void LoginData(String d) { log.add("LoginData " + d); }
            public void DoCustomCallBack(String d) { log.add("Custom " + d); }
            public void OnGetSnapshot(String d) { log.add("Snapshot " + d); }
            public void OnGetMultipleSnapshots(String d) { log.add("Multi " + d); }
        };
        a.initActivity();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void signInSaveLoadAndLeaderboard() throws Exception {
        GamesSignInClient.authenticated = true;
        PlayersClient.currentPlayer = new Player("p1", "Ann", null);
        SnapshotsClient.reset();
        GooglePlayGamesAdapter a = start();
        System.out.println(log);
        assertTrue(a.signInHelper.authenticated);
        assertTrue(log.get(0), log.get(0).contains("\"status\":1") && log.get(0).contains("p1"));
        log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73",
                "bd554e2bf32a86c78b75996bb68792e9", new JSONObject("{\"saveName\":\"\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
        log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73",
                "5afc583334220b2c448f1a9535bda8be", new JSONObject("{\"saveData\":\"{\\\"a\\\":1}\",\"callBackName\":\"cb\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
        assertEquals("{\"a\":1}", new String(SnapshotsClient.stored(a.snapshotManager.m_currentSaveName), StandardCharsets.UTF_8));
        log.clear();
        SnapshotsClient.putConflict(a.snapshotManager.m_currentSaveName, "{\"b\":2}".getBytes());
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73",
                "bd554e2bf32a86c78b75996bb68792e9", new JSONObject("{\"saveName\":\"" + a.snapshotManager.m_currentSaveName + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
        log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73",
                "0123e033d0c159709eb24c2bb4d9bdf1", new JSONObject("{\"callBackName\":\"rc\",\"isSaveConflict_boolean\":true}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
        log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "55cd88b67a428e357f1c587066b9dd60", "lb1", 42L);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
    }

    @Test
    public void leaderboardsAndPickerAndFailedSignIn() throws Exception {
        GamesSignInClient.authenticated = true;
        PlayersClient.currentPlayer = new Player("p1", "Ann", null);
        com.google.android.gms.games.LeaderboardsClient.reset();
        com.google.android.gms.games.LeaderboardsClient.putScore("", new Player("p2", "Bob", null), 100);
        GooglePlayGamesAdapter a = start();
        log.clear();
        services.ServiceLocator.getEventManager().dispatchEvent(EventType.GPGames, "55cd88b67a428e357f1c587066b9dd60", "", 42L, "sub");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log); log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845",
                "loadTopScores", new JSONObject("{\"type_int\":1,\"timeSpan\":\"TimeSpan.TIME_SPAN_ALL_TIME\",\"collection\":\"CollectionType.COLLECTION_PUBLIC\",\"maxResults_int\":50,\"forceReload_boolean\":false,\"callBackName\":\"top\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log); log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845",
                "loadCurrentPlayerScore", new JSONObject("{\"type_int\":1,\"timeSpan\":\"TimeSpan.TIME_SPAN_DAILY\",\"collection\":\"CollectionType.COLLECTION_PUBLIC\",\"callBackName\":\"me\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log); log.clear();
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "de4dff1956f1b8edf2f2be570cdf7845", "showAllLeaderboards", null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started " + shadowOf(a.getActivity()).getNextStartedActivityForResult().requestCode + " pending=" + locator.ServiceLocator.getActivityHelper().pendingResume);
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73",
                "178f7ac3df25ba7f2eaec4b1865dba15", new JSONObject("{\"isAllowAdd\":\"1\",\"isAllowDelete\":\"0\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started " + shadowOf(a.getActivity()).getNextStartedActivityForResult().requestCode);
        a.onActivityResult(9009, -1, new android.content.Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log + " pending=" + locator.ServiceLocator.getActivityHelper().pendingResume); log.clear();
        GamesSignInClient.authenticated = false;
        GamesSignInClient.signInSucceeds = false;
        a.signInHelper.authenticated = false;
        services.ServiceLocator.getEventManager().pushEvent(EventType.GPGames, "10b1b55f6f8f8f587077cb207a95d3e1", null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log); log.clear();
    }

    @Test
    public void openFailureReportsOnce() throws Exception {
        GamesSignInClient.authenticated = true;
        PlayersClient.currentPlayer = new Player("p1", "Ann", null);
        SnapshotsClient.reset();
        GooglePlayGamesAdapter a = start();
        log.clear();
        SnapshotsClient.openFailure = new java.io.IOException("offline");
        services.ServiceLocator.getEventManager().pushEventWithData(EventType.GPGames, "fce4c8864426184281caa00a7adbab73",
                "bd554e2bf32a86c78b75996bb68792e9", new JSONObject("{\"saveName\":\"s1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("FAILCASE " + log);
        SnapshotsClient.openFailure = null;
    }
}
