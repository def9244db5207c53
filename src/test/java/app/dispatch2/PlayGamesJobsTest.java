/*
 * Drives sign-in, leaderboards and saved games through static flags on the client classes. Each
 * test sets whether the player is authenticated and whether sign-in works, starts the game
 * activity, then sends Unity requests through customMethod. It expects exactly one
 * UnitySendMessage per request. The event bus subscriber map is copied before each test and
 * restored after it. Replies are read after idling the main looper, and the icon fetch also polls
 * with short sleeps until its reply appears.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.norbenor.jni.GSDJniService;
import com.ralletec.GSDAppActivity;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Play Games sign-in, leaderboards and saved games as the game runs them: the launcher activity, Unity's ProcedureInitSDK, then Unity's
 * GSDJniService calls (hex keys, and the plain GP* names that JniService takes); the answers are
 * the UnitySendMessage calls and the activities started for result.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesJobsTest {
    /**
     * The signed-in player for most tests; its id p1 begins the saved-game name and is reported as
     * the caller in leaderboard replies.
     */
    static final Player ANN = new Player("p1", "Ann", Uri.parse("content://icons/p1"));
    /**
     * Copy of the bus's subscriber map taken before a test, so putBack can restore it after the
     * test's own subscriptions.
     */
    final java.util.Map<Object, Object> busBefore = new java.util.HashMap<>();

    @Before
    public void signedInPlayer() {
        // The bus keeps the first subscriber of a type: the games adapter must be the GPGames one.
        busBefore.putAll(services.ServiceLocator.getEventManager().subscribers);
        // Removing the GPGames entry lets the adapter created by this test's startGame subscribe
        // first, instead of one left over from an earlier test.
        services.ServiceLocator.getEventManager().subscribers.remove(notification.EventType.GPGames);
        // Default state is authenticated with a sign-in that succeeds; tests that need failure
        // override these flags before starting the game.
        GamesSignInClient.authenticated = true;
        GamesSignInClient.signInSucceeds = true;
        PlayersClient.currentPlayer = ANN;
        UnityPlayer.clearMessages();
    }

    @After
    public void putBack() {
        // The fakes are static and outlive the test, so every flag and every stored save or score
        // is reset here, then the bus map is replaced wholesale by the copy.
        GamesSignInClient.authenticated = false;
        GamesSignInClient.signInSucceeds = false;
        PlayersClient.currentPlayer = null;
        SnapshotsClient.reset();
        LeaderboardsClient.reset();
        UnityPlayer.clearMessages();
        services.ServiceLocator.getEventManager().subscribers.clear();
        services.ServiceLocator.getEventManager().subscribers.putAll(busBefore);
    }

    /**
     * Runs queued main-looper tasks; replies posted there reach UnityPlayer only after this.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the activity through its full lifecycle, then sends the ProcedureInitSDK call Unity
     * makes at start. The sign-in check this triggers reports through loginData once the looper is
     * idled.
     */
    static GSDAppActivity startGame() {
        GSDAppActivity activity = Robolectric.buildActivity(GSDAppActivity.class).setup().get();
        GSDJniService.customMethod("ProcedureInitSDK", "");
        idle();
        return activity;
    }

    /**
     * Sends one request by key and expects exactly one message under the given method name,
     * addressed to GSDPlatformComponent, then returns that message's parsed JSON. Clearing first
     * keeps earlier replies out of the count, and the assertion text lists all sent messages to
     * show what arrived instead.
     */
    static JSONObject call(String method, String key, String param) {
        UnityPlayer.clearMessages();
        GSDJniService.customMethod(key, param);
        idle();
        List<UnityPlayer.Message> sent = UnityPlayer.sentMessages(method);
        assertEquals(method + " " + UnityPlayer.sentMessages(), 1, sent.size());
        assertEquals("GSDPlatformComponent", sent.get(0).gameObject);
        return JSON.parseObject(sent.get(0).data);
    }

    @Test
    public void signInSilentlyElseExplicitlyAndOnUnitysLoginCall() {
        GamesSignInClient.authenticated = false;
        GamesSignInClient.signInSucceeds = false;
        startGame();
        // The silent check fails, so the start signs in explicitly; that fails too.
        List<UnityPlayer.Message> login = UnityPlayer.sentMessages("loginData");
        assertEquals(UnityPlayer.sentMessages().toString(), 1, login.size());
        // In these replies status 1 is success and 2 is failure.
        assertEquals(2, JSON.parseObject(login.get(0).data).getIntValue("status"));

        GamesSignInClient.signInSucceeds = true;
        // Unity's explicit GPLogin now succeeds, and the adapter's sign-in helper also stores the
        // player id.
        JSONObject data = call("loginData", "GPLogin", "");
        assertEquals(1, data.getIntValue("status"));
        assertEquals("p1", data.getString("playerId"));
        assertEquals("Ann", data.getString("displayName"));
        assertEquals("p1", GooglePlayGamesAdapter.getInstance().signInHelper.playerId);

        // Already signed in at the next start: the silent check answers alone.
        UnityPlayer.clearMessages();
        // A second start builds a new activity while GamesSignInClient stays authenticated, so
        // exactly one loginData arrives, carrying p1.
        startGame();
        login = UnityPlayer.sentMessages("loginData");
        assertEquals(1, login.size());
        assertEquals("p1", JSON.parseObject(login.get(0).data).getString("playerId"));
    }

    /**
     * Requests a player's icon, then plays the image service's side. It takes the last broadcast,
     * checks its action, and answers through the ResultReceiver that the broadcast carries. The
     * answer holds a read-only file descriptor when an image is given and is an empty Bundle
     * otherwise. The reply is then polled for up to 200 rounds of idle plus a 10 ms sleep, about
     * two seconds, since one idle may not be enough.
     */
    static JSONObject iconThroughPlayServices(String playerId, java.io.File image) throws Exception {
        UnityPlayer.clearMessages();
        GSDJniService.customMethod("b87ccde4be6b0e076d2aa5651f8d73ce", "{\"playerId\":\"" + playerId + "\",\"callBackName\":\"icon\"}");
        idle();
        List<Intent> sent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent request = sent.get(sent.size() - 1);
        assertEquals("com.google.android.gms.common.images.LOAD_IMAGE", request.getAction());
        android.os.Bundle answer = new android.os.Bundle();
        if (image != null) {
            answer.putParcelable("com.google.android.gms.extra.fileDescriptor", android.os.ParcelFileDescriptor.open(image, android.os.ParcelFileDescriptor.MODE_READ_ONLY));
        }
        ((android.os.ResultReceiver) request.getParcelableExtra("com.google.android.gms.extras.resultReceiver")).send(0, answer);
        for (int i = 0; i < 200 && UnityPlayer.sentMessages("doCustomCallBack").isEmpty(); i++) {
            idle();
            Thread.sleep(10);
        }
        return JSON.parseObject(UnityPlayer.sentMessages("doCustomCallBack").get(0).data);
    }

    @Test
    public void leaderboardScoresIconsAndTheirScreens() throws Exception {
        // Bob (p2) holds 100 on the leaderboard with the empty id before the start, so he ranks
        // above Ann's later 42.
        LeaderboardsClient.putScore("", new Player("p2", "Bob", Uri.parse("content://icons/p2")), 100);
        GSDAppActivity activity = startGame();

        // Ann's first submission of 42 comes back as an all-time result marked newBest.
        JSONObject submitted = call("doCustomCallBack", "55cd88b67a428e357f1c587066b9dd60",
                "{\"type_int\":1,\"score_long\":42,\"callBackName\":\"sub\"}");
        assertEquals("sub", submitted.getString("callBackName"));
        assertEquals(1, submitted.getIntValue("status"));
        assertEquals(42, submitted.getJSONObject("scoreResultAllTime").getLongValue("rawScore"));
        assertTrue(submitted.getJSONObject("scoreResultAllTime").getBooleanValue("newBest"));
        // A failed submission after it carries no player id.
        GamesSignInClient.authenticated = false;
        JSONObject failed = call("doCustomCallBack", "55cd88b67a428e357f1c587066b9dd60",
                "{\"type_int\":1,\"score_long\":43,\"callBackName\":\"sub\"}");
        assertEquals(2, failed.getIntValue("status"));
        assertEquals("", failed.getString("playerId"));
        // Authentication is switched back on so the queries below run signed in.
        GamesSignInClient.authenticated = true;

        String query = "{\"type_int\":1,\"timeSpan\":\"TimeSpan.TIME_SPAN_ALL_TIME\","
                + "\"collection\":\"CollectionType.COLLECTION_PUBLIC\",\"maxResults_int\":50,"
                + "\"forceReload_boolean\":false,\"callBackName\":\"q\"}";
        // In the top page p2's 100 comes first and Ann's 42 is second, with rank 2; the caller's
        // own entry below reports the same rank.
        JSONObject top = call("doCustomCallBack", "4fc58ec6b62d61bbe66e305d5b62cf31", query);
        assertEquals(1, top.getIntValue("status"));
        assertEquals("p2", top.getJSONArray("scores").getJSONObject(0).getString("playerId"));
        assertEquals(2, top.getJSONArray("scores").getJSONObject(1).getIntValue("rank"));
        JSONObject mine = call("doCustomCallBack", "9df9150490f987a8ea0fa438791ed525", query);
        assertEquals("p1", mine.getString("playerId"));
        assertEquals(42, mine.getLongValue("rawScore"));
        assertEquals(2, mine.getIntValue("rank"));
        JSONObject centered = call("doCustomCallBack", "22ed538ed97e8799c8bf1f26631bd5c8", query);
        assertEquals(2, centered.getJSONArray("scores").size());

        // A score holder's icon, seen in a loaded page, is fetched through Play services' image
        // service (played here): its image comes back as a PNG, no image fails; an unknown player fails.
        java.io.File png = java.io.File.createTempFile("icon", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONObject icon = iconThroughPlayServices("p2", png);
        assertEquals(1, icon.getIntValue("status"));
        assertTrue(icon.getString("playerIcon").startsWith("iVBOR"));
        assertEquals(2, iconThroughPlayServices("p2", null).getIntValue("status"));
        // p9 never appeared in a loaded page, so the reply comes without the image service being
        // answered, and plain call is enough here.
        JSONObject none = call("doCustomCallBack", "b87ccde4be6b0e076d2aa5651f8d73ce",
                "{\"playerId\":\"p9\",\"callBackName\":\"icon\"}");
        assertEquals(2, none.getIntValue("status"));

        // No leaderboard id for the type: all leaderboards (9005); a named one is screen 9004.
        ShadowActivity shadow = shadowOf(activity);
        GSDJniService.customMethod("de4dff1956f1b8edf2f2be570cdf7845", "{\"type_int\":1}");
        idle();
        assertEquals(9005, shadow.getNextStartedActivityForResult().requestCode);
        // Pushing the event straight onto the bus with the id lb1 takes the named-screen path, and
        // the id travels as the intent's leaderboardId extra.
        services.ServiceLocator.getEventManager().pushEventWithData(notification.EventType.GPGames,
                "de4dff1956f1b8edf2f2be570cdf7845", "showLeaderboard", "lb1");
        idle();
        ShadowActivity.IntentForResult board = shadow.getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        assertEquals("lb1", board.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void savedGamesLoadWriteConflictAndPicker() {
        GSDAppActivity activity = startGame();

        // No save yet: a new one is opened, empty.
        JSONObject loaded = call("onGetSnapshot", "bd554e2bf32a86c78b75996bb68792e9", "{\"saveName\":\"\"}");
        assertEquals(1, loaded.getIntValue("status"));
        assertEquals("{}", loaded.getString("snapshotData"));
        // This name is where the next write goes; it starts with the player id.
        String name = loaded.getString("saveName");
        assertTrue(name, name.startsWith("p1"));

        // GPWriteSnapshot names no save, so the write lands in the save just opened, as the fake's
        // stored bytes show.
        JSONObject written = call("doCustomCallBack", "GPWriteSnapshot",
                "{\"saveData\":\"{\\\"level\\\":3}\",\"callBackName\":\"w\"}");
        assertEquals("w", written.getString("callBackName"));
        assertEquals(1, written.getIntValue("status"));
        assertEquals("{\"level\":3}", new String(SnapshotsClient.stored(name), StandardCharsets.UTF_8));

        // Another device saved meanwhile: the open shows both sides; Unity keeps the other one.
        SnapshotsClient.putConflict(name, "{\"level\":5}".getBytes(StandardCharsets.UTF_8));
        loaded = call("onGetSnapshot", "GPLoadSnapshot", "{\"saveName\":\"" + name + "\"}");
        assertTrue(loaded.getBooleanValue("isConflict"));
        assertEquals("{\"level\":3}", loaded.getString("snapshotData"));
        assertEquals("{\"level\":5}", loaded.getString("conflictSnapshotData"));
        // The resolution names no save; it acts on the conflict from the last load, and the kept
        // data is also written back, as stored shows.
        JSONObject resolved = call("doCustomCallBack", "GPResolvedSnapshot",
                "{\"callBackName\":\"r\",\"isSaveConflict_boolean\":true}");
        assertEquals(1, resolved.getIntValue("status"));
        assertEquals("{\"level\":5}", resolved.getString("snapshotData"));
        assertEquals("{\"level\":5}", new String(SnapshotsClient.stored(name), StandardCharsets.UTF_8));

        // The picker (9009); the save chosen there is loaded.
        SnapshotsClient.put("other", "{\"level\":9}".getBytes(StandardCharsets.UTF_8));
        // isAllowAdd given as the string 1 becomes the intent's allowCreate extra.
        GSDJniService.customMethod("GPShowSavedGamesUI", "{\"isAllowAdd\":\"1\",\"isAllowDelete\":\"0\"}");
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9009, picker.requestCode);
        assertTrue(picker.intent.getBooleanExtra("allowCreate", false));
        UnityPlayer.clearMessages();
        // Returns from the picker with metadata naming the other save, which leads to exactly one
        // onGetSnapshot carrying that save's data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", new SnapshotMetadata("other", "", 1)));
        idle();
        List<UnityPlayer.Message> picked = UnityPlayer.sentMessages("onGetSnapshot");
        assertEquals(UnityPlayer.sentMessages().toString(), 1, picked.size());
        assertEquals("{\"level\":9}", JSON.parseObject(picked.get(0).data).getString("snapshotData"));
    }

    @Test
    public void severalSavesAndNoLocalNameSendThemAll() {
        // Two saves exist and the request gives no name, so the reply is onGetMultipleSnapshots
        // with both, b second.
        SnapshotsClient.put("a", "{\"n\":1}".getBytes(StandardCharsets.UTF_8));
        SnapshotsClient.put("b", "{\"n\":2}".getBytes(StandardCharsets.UTF_8));
        startGame();
        JSONObject all = call("onGetMultipleSnapshots", "bd554e2bf32a86c78b75996bb68792e9", "{\"saveName\":\"\"}");
        assertEquals(2, all.getJSONArray("snapshotDatas").size());
        assertEquals("{\"n\":2}", all.getJSONArray("snapshotDatas").getJSONObject(1).getString("snapshotData"));
    }
}
