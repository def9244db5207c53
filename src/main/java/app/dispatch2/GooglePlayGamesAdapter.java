/*
 * Bridges game requests to Google Play Games Services. A lazily created singleton registers itself
 * with the adapter manager, and initActivity builds the login, snapshot and leaderboard helpers
 * and subscribes to GPGames events. onEvent dispatches each event by its action key and a
 * sub-command, and most branches run only after isSignedIn passes. Those branches call the
 * leaderboards client or the snapshot manager and attach listeners that report back by callback
 * name. onActivityResult turns the Saved Games picker result into a snapshot load, and onResume
 * refreshes the current player. initActivity must run before the other callbacks, because they
 * read the helpers it creates.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.applovin.impl.u8_2;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.norbenor.adapter.AdapterBase;
import com.norbenor.event.GSDEvent;
import com.norbenor.google.data.GSDLeaderboardCallBackHandler;
import com.norbenor.google.data.GSDPlayerUriData;
import com.norbenor.jni.GSDJniBase;
import com.norbenor.util.debug.GSDDebug;

import app.device.DeviceSettings;
import app.dispatch.MultiTargetCallback;
import app.task3.SwitchTask;
import io.bidmachine.k0_2;
import notification.EventListener2;
import notification.EventType;
import up.ServiceLocator;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared adapter whose static instance the listener classes reach through getInstance(), so the
 * helper fields below act as shared state for the whole Play Games integration.
 */
public final class GooglePlayGamesAdapter extends AdapterBase implements EventListener2 {
    /**
     * Set only by getInstance(); building the adapter with the public constructor neither stores
     * it here nor registers it with the adapter manager.
     */
    public static GooglePlayGamesAdapter instance = null;
    public static String TAG = "gsd_google_play_games";
    /**
     * The three helpers stay null until initActivity() builds them, so callbacks that read them
     * assume that method has already run.
     */
    public PlayGamesLogin signInHelper;
    public PlayGamesSnapshotManager snapshotManager;
    public LeaderboardHelper leaderboards;
    /**
     * Must be assigned from outside before snapshot results are reported, because
     * getGpGamesListener() throws while it is null.
     */
    public GPGamesListener gpGamesListener;

    public GooglePlayGamesAdapter() {
        logVersionName(TAG, "com.norbenor.google.play.games.BuildConfig");
    }

    /**
     * Creates and registers the adapter under TAG only on the first call, so registration happens
     * once for the stored instance; later calls return that same object.
     */
    public static GooglePlayGamesAdapter getInstance() {
        if (instance == null) {
            instance = new GooglePlayGamesAdapter();
            ServiceLocator.adapterManager().addAdapters(TAG, instance);
        }
        return instance;
    }

    /**
     * Caches a player's icon URI so a later getLeaderboardPlayIcon event can answer from memory;
     * does nothing before initActivity() has created the leaderboard helper. A key mapped to null
     * gets a fresh GSDPlayerUriData in its place, so the final assignment always has a target.
     * Only scoreHolderIconImageUri is overwritten; other fields of an existing entry are kept.
     */
    public final void setPlayerIconUri(Uri scoreHolderIconImageUri, String playerId) {
        if (this.leaderboards != null) {
            HashMap<String, GSDPlayerUriData> playerIconUris = this.leaderboards.playerIconUris;
            GSDPlayerUriData uriData;
            if (playerIconUris.containsKey(playerId)) {
                uriData = playerIconUris.get(playerId);
                if (uriData == null) {
                    uriData = new GSDPlayerUriData();
                    playerIconUris.replace(playerId, uriData);
                }
            } else {
                uriData = new GSDPlayerUriData();
                playerIconUris.put(playerId, uriData);
            }
            uriData.scoreHolderIconImageUri = scoreHolderIconImageUri;
        }
    }

    /**
     * Returns true only when the login helper already reports authentication. Otherwise, if
     * sign-in is enabled, a login is started, but this call still returns false, so the event that
     * asked is skipped now and must be sent again after login completes. signInHelper must already
     * exist.
     */
    public final boolean isSignedIn() {
        boolean z;
        PlayGamesLogin playGamesLogin = this.signInHelper;
        if (!playGamesLogin.authenticated) {
            if (playGamesLogin.signInEnabled) {
                playGamesLogin.startLogin();
            }
            GSDDebug.LogD(TAG, "GSDLoginGame signIn Not Already");
            z = false;
        } else {
            GSDDebug.LogD(TAG, "GSDLoginGame signIn Already");
            z = true;
        }
        return z;
    }

    /**
     * Throws RuntimeException when no listener was set, so any code that reports snapshot results
     * needs gpGamesListener assigned first.
     */
    public final GPGamesListener getGpGamesListener() {
        if (this.gpGamesListener == null) {
            throw new RuntimeException("Please set GSDGPGameListener!!");
        }
        return this.gpGamesListener;
    }

    @Override
    public final void initActivity() {
        // Each helper below is bound to the current activity. Running initActivity again replaces
        // them, which drops any cached leaderboards client and any stored icon URIs.
        ServiceLocator.eventManager().subscribe(EventType.GPGames, this);
        this.signInHelper = new PlayGamesLogin(getActivity());
        this.snapshotManager = new PlayGamesSnapshotManager(getActivity());
        this.leaderboards = new LeaderboardHelper(getActivity());

        // Call the login process
        this.signInHelper.activity.runOnUiThread(new LoginRunnable(this.signInHelper, 0));

        // Enable verbose logging
        PlayGamesSnapshotManager.verboseLog = true;
        GSDDebug.LogD(TAG, "GSDSaveGame verboseLog = true");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared on every result and before the snapshot check, so the flag is reset even when
        // cloud save is disabled. This is the ServiceLocator in package locator, not the imported
        // up.ServiceLocator.
        locator.ServiceLocator.getActivityHelper().pendingResume = false;
        PlayGamesSnapshotManager.vLog(
                "onActivityResult enter: requestCode=%s, resultCode=%s, isOpenSnapshot=%s",
                requestCode, resultCode, this.snapshotManager.m_bOpenSnapShot);
        // With the snapshot feature off, results for every request code are ignored after logging.
        if (!this.snapshotManager.m_bOpenSnapShot) {
            GSDDebug.LogD(TAG, "config close cloud save");
            PlayGamesSnapshotManager.vLog(
                    "onActivityResult -> 早退: 配置未开启快照");
            return;
        }
        GSDDebug.LogD(TAG, "requestCode,resultCode：", GSDDebug.LogStr(requestCode), GSDDebug.LogStr(resultCode));
        // Request code 9009 clears the same flag again. The intent handling below never checks the
        // request code, so any result that carries these extras is parsed.
        if (requestCode == 9009) {
            // User closed the Saved Games UI and returned to the app.
            locator.ServiceLocator.getActivityHelper().pendingResume = false;
            PlayGamesSnapshotManager.vLog(
                    "onActivityResult -> requestCode=RC_SAVED_GAMES，已重置 setNotEnterBackground");
        }
        if (data != null) {
            try {
                // The picker returns a parcelled SnapshotMetadata in the extras; this class loader
                // lets those extras be unparcelled with the games library's classes before
                // hasExtra and getParcelableExtra read them.
                data.setExtrasClassLoader(SnapshotMetadata.class.getClassLoader());

                // Check for existing snapshot metadata
                if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                    PlayGamesSnapshotManager.vLog(
                            "onActivityResult -> 分支: 选择了已有快照");
                    SnapshotMetadata curSnapshotMetadata = (SnapshotMetadata) data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                    if (curSnapshotMetadata != null) {
                        // The picked snapshot's unique name becomes the current save and is also
                        // written to DeviceSettings under SaveLocalSnapshotName before the load
                        // starts with false as its second argument.
                        this.snapshotManager.m_currentSaveName = curSnapshotMetadata.getUniqueName();
                        DeviceSettings.putString("SaveLocalSnapshotName", this.snapshotManager.m_currentSaveName);
                        PlayGamesSnapshotManager.vLog(
                                "onActivityResult -> 选中快照: saveName=%s，开始加载",
                                this.snapshotManager.m_currentSaveName);
                        this.snapshotManager.loadPlayerSnapshot(getInstance().signInHelper.playerId, false);
                    } else {
                        GSDDebug.LogD(TAG, "CurSnapshotMetadata is null");
                        PlayGamesSnapshotManager.vLog(
                                "onActivityResult -> CurSnapshotMetadata 为 null");
                    }

                    // Check if user chose to create a new snapshot
                } else if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
                    PlayGamesSnapshotManager.vLog(
                            "onActivityResult -> 分支: 选择新建快照");
                    // A new save name is generated for the signed-in player, with true as the
                    // second argument, and loaded the same way as a picked snapshot.
                    this.snapshotManager.m_currentSaveName = PlayGamesSnapshotManager.generateSaveName(getInstance().signInHelper.playerId, true);
                    PlayGamesSnapshotManager.vLog(
                            "onActivityResult -> 新建快照名=%s，开始加载",
                            this.snapshotManager.m_currentSaveName);
                    this.snapshotManager.loadPlayerSnapshot(getInstance().signInHelper.playerId, false);
                } else {
                    PlayGamesSnapshotManager.vLog(
                            "onActivityResult -> 分支: intent 无 METADATA/NEW extra");
                }
            } catch (Exception e) {
                // 异常兜底：若 Intent 解析失败，直接调用 load() 拉取全部存档
                GSDDebug.LogE(TAG, "onActivityResult 解析 Intent 失败，改用 load() 直接拉取存档列表: " + e.getMessage());
                PlayGamesSnapshotManager.vLog(
                        "onActivityResult -> 异常兜底: load() 拉取全部存档, %s", e.getMessage());

                // Any exception in the try lands here, including one thrown from
                // loadPlayerSnapshot. The fallback asks the snapshots client for the full list
                // with forceReload true, which skips cached data, and passes the result to
                // CallbackDispatcher with selector 3 and the player ID.
                SnapshotsClient snapshotsClient = this.snapshotManager.m_snapshotsClient;
                if (snapshotsClient == null) {
                    GSDDebug.LogE(TAG, "forceLoadAllSnapshots: mSnapshotsClient is null");
                } else {
                    String playerId = getInstance().signInHelper.playerId;
                    snapshotsClient.load(true).addOnCompleteListener(
                            new CallbackDispatcher(3, this.snapshotManager, playerId));
                }
            }
        } else {
            // A null intent loads nothing and leaves the current save name unchanged.
            PlayGamesSnapshotManager.vLog(
                    "onActivityResult -> 分支: intent 为 null（用户取消或异常）");
        }
    }

    @Override
    public final void onResume() {
        // Re-queries the current player only for an already authenticated session with a known
        // player ID, so returning to the app refreshes the player without starting a new login.
        PlayGamesLogin playGamesLogin = this.signInHelper;
        if (playGamesLogin != null && playGamesLogin.playersClient != null && playGamesLogin.authenticated
                && playGamesLogin.playerId != null) {
            playGamesLogin.playersClient.getCurrentPlayer()
                    .addOnCompleteListener(new LoginCompleteListener(playGamesLogin, 0));
        }
        if (this.snapshotManager != null) {
            GSDDebug.LogD(TAG, "onResume");
        }
    }

    @Override
    public final void onEvent(GSDEvent gsdEvent) {
        // Each event's action string picks a group. Argument 0 selects a sub-command, and later
        // arguments carry its parameters, usually a JSONObject at index 1. The two grouped keys
        // and the submit key do nothing unless isSignedIn() returns true, and that check may start
        // a login as a side effect.
        String str = gsdEvent.mEventAction;
        String leaderBoardId;
        JSONObject jsonValue;

        switch (str) {
            case "de4dff1956f1b8edf2f2be570cdf7845":
                if (isSignedIn()) {
                    switch (gsdEvent.getString(0)) {
                        case "loadCurrentPlayerScore":
                            try {
                                jsonValue = (JSONObject) gsdEvent.getObject(1);
                                // For the three score loads, the leaderboard ID comes from the
                                // native delegate by the integer type_int, not directly from the
                                // caller. toTimeSpan and toCollectionType throw RuntimeException
                                // on unknown strings; that is not a JSONException, so it escapes
                                // this catch and onEvent itself.
                                leaderBoardId = GSDJniBase.getDelegate().getLeaderBoardId(jsonValue.getInt("type_int"));
                                String string = jsonValue.getString("timeSpan");
                                String string2 = jsonValue.getString("collection");
                                String string3 = jsonValue.getString("callBackName");
                                if (this.leaderboards != null) {
                                    // The break sits inside the null check. When leaderboards is
                                    // null, nothing is requested and no callback fires. Failures
                                    // go to TaskCallback type 0, which calls the
                                    // current-player-score handler with false.
                                    this.leaderboards.getLeaderboardsClient().loadCurrentPlayerLeaderboardScore(leaderBoardId, LeaderboardHelper.toTimeSpan(string), LeaderboardHelper.toCollectionType(string2)).addOnSuccessListener(new k0_2(string3, 1)).addOnFailureListener(new TaskCallback(0, this.leaderboards, string3));
                                    break;
                                }
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                                break;
                            }
                            break;

                        case "loadPlayerCenteredScores":
                            try {
                                jsonValue = (JSONObject) gsdEvent.getObject(1);
                                leaderBoardId = GSDJniBase.getDelegate().getLeaderBoardId(jsonValue.getInt("type_int"));
                                String string4 = jsonValue.getString("timeSpan");
                                String string5 = jsonValue.getString("collection");
                                // maxResults_int is capped at 25: a request for 50 asks for 25,
                                // and a request for 10 asks for 10. forceReload_boolean is passed
                                // straight to the client.
                                int min = Math.min(jsonValue.getInt("maxResults_int"), 25);
                                boolean z = jsonValue.getBoolean("forceReload_boolean");
                                String string6 = jsonValue.getString("callBackName");
                                if (this.leaderboards != null) {
                                    // TaskCallback type 1 reports failure through
                                    // loadPlayerCenteredScoresCallBack.
                                    this.leaderboards.getLeaderboardsClient().loadPlayerCenteredScores(leaderBoardId, LeaderboardHelper.toTimeSpan(string4), LeaderboardHelper.toCollectionType(string5), min, z).addOnSuccessListener(new k0_2(string6, 3)).addOnFailureListener(new TaskCallback(1, this.leaderboards, string6));
                                    break;
                                }
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                                break;
                            }
                            break;

                        case "loadTopScores":
                            try {
                                jsonValue = (JSONObject) gsdEvent.getObject(1);
                                leaderBoardId = GSDJniBase.getDelegate().getLeaderBoardId(jsonValue.getInt("type_int"));
                                String string7 = jsonValue.getString("timeSpan");
                                String string8 = jsonValue.getString("collection");
                                int min2 = Math.min(jsonValue.getInt("maxResults_int"), 25);
                                boolean z2 = jsonValue.getBoolean("forceReload_boolean");
                                String string9 = jsonValue.getString("callBackName");
                                if (this.leaderboards != null) {
                                    // Failures use TaskCallback type 2, which reports through the
                                    // same loadPlayerCenteredScoresCallBack handler as
                                    // player-centered scores, with its own log message.
                                    this.leaderboards.getLeaderboardsClient().loadTopScores(leaderBoardId, LeaderboardHelper.toTimeSpan(string7), LeaderboardHelper.toCollectionType(string8), min2, z2).addOnSuccessListener(new k0_2(string9, 2)).addOnFailureListener(new TaskCallback(2, this.leaderboards, string9));
                                    break;
                                }
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                                break;
                            }
                            break;

                        case "getLeaderboardPlayIcon":
                            try {
                                jsonValue = (JSONObject) gsdEvent.getObject(1);
                                String string10 = jsonValue.getString("playerId");
                                String string11 = jsonValue.getString("callBackName");
                                // Answers only from the icon URIs cached by setPlayerIconUri; no
                                // client request is made. A missing player, a null entry or a null
                                // URI each give an immediate failure callback with an empty
                                // string. A cached URI is handed to SwitchTask on the UI thread
                                // with selector 16.
                                Uri uri = null;
                                if (this.leaderboards != null) {
                                    HashMap<String, GSDPlayerUriData> playerIconUris = this.leaderboards.playerIconUris;
                                    if (playerIconUris.containsKey(string10)) {
                                        GSDPlayerUriData uriData = playerIconUris.get(string10);
                                        if (uriData != null) {
                                            uri = uriData.scoreHolderIconImageUri;
                                        }
                                    }
                                }
                                if (uri == null) {
                                    GSDLeaderboardCallBackHandler.loadPlayerIconSuccessHandler(false, string10, "", string11);
                                } else {
                                    getActivity().runOnUiThread(
                                            new SwitchTask(this, string10, string11, uri, 16));
                                }
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                            }
                            break;

                        case "showAllLeaderboards":
                            LeaderboardHelper leaderboardHelper = this.leaderboards;
                            // Fetches the all-leaderboards intent; success goes to
                            // MultiTargetCallback with selector 0. The helper is read directly
                            // here, so initActivity must have run first.
                            leaderboardHelper.getLeaderboardsClient().getAllLeaderboardsIntent().addOnSuccessListener(new MultiTargetCallback(leaderboardHelper, 0)).addOnFailureListener(new u8_2(1));
                            break;

                        case "showLeaderboard":
                            LeaderboardHelper leaderboardHelper2 = this.leaderboards;
                            // The leaderboard ID is taken as given from argument 1, not mapped
                            // from type_int; success goes to MultiTargetCallback with selector 1.
                            String string12 = gsdEvent.getString(1);
                            leaderboardHelper2.getLeaderboardsClient().getLeaderboardIntent(string12).addOnSuccessListener(new MultiTargetCallback(leaderboardHelper2, 1)).addOnFailureListener(new u8_2(2));
                            break;
                    }
                }
                break;

            case "fce4c8864426184281caa00a7adbab73":
                if (isSignedIn()) {
                    // Snapshot sub-commands are selected by opaque keys and passed to the snapshot
                    // manager with their JSON arguments from index 1.
                    switch (gsdEvent.getString(0)) {
                        case "0123e033d0c159709eb24c2bb4d9bdf1": {
                            JSONObject jsonObject = (JSONObject) gsdEvent.getObject(1);
                            try {
                                // Both keys are read before resolvedSnapshot is called, so a
                                // missing key skips the call and only logs.
                                this.snapshotManager.resolvedSnapshot(
                                        jsonObject.getString("callBackName"),
                                        jsonObject.getBoolean("isSaveConflict_boolean"));
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                            }
                            break;
                        }
                        case "178f7ac3df25ba7f2eaec4b1865dba15":
                            try {
                                JSONObject jsonObject = (JSONObject) gsdEvent.getObject(1);
                                // Each flag is true only for the exact string "1"; "true", "0" or
                                // any other value counts as false.
                                this.snapshotManager.showSavedGamesUI(
                                        jsonObject.getString("isAllowAdd").equals("1"),
                                        jsonObject.getString("isAllowDelete").equals("1"));
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                            }
                            break;
                        case "5afc583334220b2c448f1a9535bda8be": {
                            JSONObject jsonObject = (JSONObject) gsdEvent.getObject(1);
                            try {
                                String callBackName = jsonObject.getString("callBackName");
                                // saveData and callBackName are both read first, so a missing key
                                // logs and writes nothing.
                                this.snapshotManager.writeSnapshot(
                                        jsonObject.getString("saveData"),
                                        callBackName);
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                            }
                            break;
                        }
                        case "bd554e2bf32a86c78b75996bb68792e9": {
                            JSONObject jsonObject = (JSONObject) gsdEvent.getObject(1);
                            try {
                                String str2 = jsonObject.getString("saveName");
                                // An empty saveName loads by the signed-in player's ID; any other
                                // value loads the snapshot of that name.
                                if (TextUtils.isEmpty(str2)) {
                                    this.snapshotManager.loadSnapshotByPlayerId();
                                } else {
                                    this.snapshotManager.loadSnapshot(str2);
                                }
                            } catch (JSONException e) {
                                GSDDebug.LogE(TAG, e);
                            }
                            break;
                        }
                    }
                }
                break;
            case "55cd88b67a428e357f1c587066b9dd60":
                if (isSignedIn()) {
                    // Arguments are positional: argument 0 is the leaderboard ID as given (not
                    // mapped through type_int), argument 1 is the score as a long, and argument 2
                    // is the callback name. Failures go to SubmitScoreFailureListener.
                    String leaderBoardID = gsdEvent.getString(0);
                    long score = gsdEvent.getLong(1);
                    String callbackName = gsdEvent.getString(2);
                    if (this.leaderboards != null) {
                        GSDDebug.LogD(TAG, "Submitting leaderboard, id: " + leaderBoardID + "; score: " + score);
                        this.leaderboards.getLeaderboardsClient().submitScoreImmediate(leaderBoardID, score).addOnSuccessListener(new k0_2(callbackName, 0)).addOnFailureListener(new SubmitScoreFailureListener(callbackName));
                    }
                }
                break;
            case "0d37bb33705cde834866422293cbc1c8":
                // Only logs. No sign-out call is made, and the login helper's state is left
                // unchanged.
                if (this.signInHelper != null) {
                    // In Play Games Services v2, sign-out is handled by the system settings.
                    GSDDebug.LogD(TAG, "GSDLoginGame signOut is managed by system settings in PGS v2");
                }
                break;
            case "10b1b55f6f8f8f587077cb207a95d3e1":
                // Starts a login only when not yet authenticated; a session that is already signed
                // in is left alone.
                if (!this.signInHelper.authenticated && this.signInHelper != null) {
                    this.signInHelper.startLogin();
                }
                break;
        }
    }
}
