/*
 * Manages Google Play Games saved-game snapshots for one activity, covering how they are opened,
 * loaded, written and how their conflicts are resolved. loadPlayerSnapshot is the entry point.
 * With no save name stored in preferences it asks the service for the snapshot list; otherwise
 * doLoadPlayerSnapshot opens the named snapshot with manual conflict resolution, and results come
 * back through dispatcher callbacks. Shared state is mCurSnapshot, the pending conflict
 * (mCurSnapshot, mConflictSnapshot, mConflictId) and m_isWriteBytes, which rejects a second write
 * or resolve while one is in progress. Every outcome reaches the game listener as JSON, with
 * status 2 on each failure path.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.applovin.impl.n9;
import com.ditt.mods.R;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.norbenor.google.data.GSDSnapshotData;
import com.norbenor.google.data.GSDSnapshotDataList;
import com.norbenor.google.data.GSDSnapshotResult;
import com.norbenor.util.debug.GSDDebug;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import app.device.DeviceSettings;
import app.dispatch.MultiTargetCallback;
import playback.DataOrConflictCallback;

public final class PlayGamesSnapshotManager {
    /**
     * Gates only vLog output; the GSDDebug.LogD calls elsewhere are not affected by it.
     */
    public static boolean verboseLog = false;

    /**
     * Read once from a boolean resource in the constructor. When false, m_snapshotsClient stays
     * null and loadPlayerSnapshot reports failure instead of touching the service.
     */
    public final boolean m_bOpenSnapShot;
    public final Activity m_activity;
    /**
     * Null when snapshots are disabled. Only loadPlayerSnapshot and showSavedGamesUI check it; the
     * other methods call it directly, so they need snapshots enabled.
     */
    public SnapshotsClient m_snapshotsClient;

    /**
     * Busy flag. resolvedSnapshot and writeSnapshot set it before starting asynchronous work and
     * refuse to start while it is true. It is cleared when a resolve ends here, or when
     * writeSnapshot hits a synchronous exception.
     */
    public boolean m_isWriteBytes;
    /**
     * Name of the snapshot to open. It is filled from generateSaveName when empty or set by
     * loadSnapshot, and commitSnapshot reopens it when handed no snapshot.
     */
    public String m_currentSaveName;
    /**
     * The currently open snapshot. writeSnapshot will not write while this is null, and starts a
     * load instead.
     */
    public Snapshot mCurSnapshot;
    /**
     * Together with mCurSnapshot and mConflictSnapshot this describes a pending conflict that
     * resolvedSnapshot can settle. It is reset to an empty string once an open completes without
     * conflict.
     */
    public String mConflictId;
    public Snapshot mConflictSnapshot;
    /**
     * The version handed to resolveConflict by resolvedSnapshot; processSnapshotResolveResult sets
     * it back to null when resolution ends.
     */
    public Snapshot m_curLocSnapshot;
    public Snapshot m_curServerSnapshot;
    public Snapshot m_curSearchSnapshot;
    /**
     * loadMultipleSnapshots opens the buffer entry at m_index, and its log shows m_count - 1 as
     * the last index.
     */
    public int m_count;
    public int m_index;
    public String m_curSearchSaveName;

    public PlayGamesSnapshotManager(Activity context) {
        m_isWriteBytes = false;
        m_index = 0;
        m_count = 0;
        m_activity = context;
        // The flag comes from the resource named dapartement. The client is created only when it
        // is true, so m_snapshotsClient stays null otherwise.
        m_bOpenSnapShot = DeviceSettings.getBooleanResource(R.drawable.dapartement);

        if (m_bOpenSnapShot) {
            m_snapshotsClient = PlayGames.getSnapshotsClient(context);
        } else {
            GSDDebug.LogD("gsd_google_play_games","not open Snapshot");
        }
    }


    /**
     * Returns the save name stored under SaveLocalSnapshotName unless it is empty or forceNewName
     * is true. In that case it builds a new one, stores it so later calls reuse it, and returns
     * it. If preferences are null, the name starts empty and a fresh one is always generated.
     */
    public static String generateSaveName(String playerId,boolean forceNewName) {
        vLog("getNewSaveName enter: playerId=%s, forceNew=%s", playerId, forceNewName);
        String snapshotName = "";

        SharedPreferences prefs = DeviceSettings.getPreferences();
        if(prefs != null){
            snapshotName = prefs.getString("SaveLocalSnapshotName", "");
        }
        if(TextUtils.isEmpty(snapshotName) || forceNewName == true){
            // A random non-negative integer of up to 281 bits is written in base 13, so it is at
            // most 76 digits and often shorter because leading zeros are dropped. For example,
            // playerId "g1" with a random value of 27 gives "g121".
            snapshotName = playerId + (new BigInteger(281, new Random())).toString(13);

            DeviceSettings.putString("SaveLocalSnapshotName", snapshotName);
            vLog("getNewSaveName -> 分支: 生成新 saveName=%s (forceNew=%s)", snapshotName, forceNewName);
        } else {
            vLog("getNewSaveName -> 分支: 复用已有 saveName=%s", snapshotName);
        }
        return snapshotName;
    }

    /**
     * Opens m_currentSaveName, creating it if missing. When mCurSnapshot is already set the name
     * is left as is and simply reopened. Otherwise the stored or newly generated name fills
     * m_currentSaveName only if it is empty. A different existing name is kept and only logged,
     * although generateSaveName may already have written a new name to preferences.
     */
    public final void doLoadPlayerSnapshot(String playerId) {
        vLog("doLoadPlayerSnapshot enter: playerId=%s, mCurrentSaveName=%s", playerId, m_currentSaveName);
        if(mCurSnapshot != null){
            GSDDebug.LogD("gsd_google_play_games","loadSnapshotMetadataBuffer mCurrentSaveName ",m_currentSaveName);
            GSDDebug.LogD("gsd_google_play_games","loadSnapshotMetadataBuffer getUniqueName ",mCurSnapshot.getMetadata().getUniqueName());
            vLog("doLoadPlayerSnapshot -> 分支: mCurSnapshot 已存在, uniqueName=%s", mCurSnapshot.getMetadata().getUniqueName());
        }
        else {
            String newSaveName = generateSaveName(playerId,false);

            if(m_currentSaveName == null || m_currentSaveName.isEmpty()) {
                m_currentSaveName = newSaveName;
                vLog("doLoadPlayerSnapshot -> 分支: mCurrentSaveName 为空，生成=%s", newSaveName);
            }
            else if(!m_currentSaveName.equals(newSaveName)){
                GSDDebug.LogD("gsd_google_play_games"," The snapshot name is different ",m_currentSaveName);
                vLog("doLoadPlayerSnapshot -> 分支: mCurrentSaveName(%s) 与生成的(%s)不一致", m_currentSaveName, newSaveName);
            } else {
                vLog("doLoadPlayerSnapshot -> 分支: mCurrentSaveName 与生成的一致=%s", m_currentSaveName);
            }
        }

        GSDDebug.LogD("gsd_google_play_games","loadSnapshotMetadataBuffer mCurrentSaveName ",m_currentSaveName);

        vLog("doLoadPlayerSnapshot -> 调用 open: saveName=%s, conflictPolicy=MANUAL", m_currentSaveName);
        // The true argument creates the snapshot when it does not exist. The manual policy makes
        // the service return conflicts inside DataOrConflict instead of settling them itself.
        Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask =
                m_snapshotsClient.open(
                        m_currentSaveName,
                        true,
                        SnapshotsClient.RESOLUTION_POLICY_MANUAL
                );

        // A failed open is reported once, by the completion listener (kind 4).
        ((Task) openTask).continueWith(new app.player.internal.CallbackDispatcher(this, 21))
                .addOnCompleteListener(new CallbackDispatcher(4, this, playerId));
    }

    /**
     * Reports failure (status 2) through OnGetSnapshot when snapshots are off, the client is
     * missing, or playerId is null or empty. Otherwise it picks between listing cloud saves and
     * opening the stored name, based on the SaveLocalSnapshotName preference.
     */
    public final void loadPlayerSnapshot(String playerId, boolean forceReload) {
        vLog("loadPlayerSnapshot enter: playerId=%s, forceReload=%s", playerId, forceReload);
        SnapshotsClient snapshotsClient = m_snapshotsClient;
        boolean isOpenSnapshot = m_bOpenSnapShot;
        if(isOpenSnapshot && snapshotsClient != null) {
            if (TextUtils.isEmpty(playerId)) {
                GSDDebug.LogW("gsd_google_play_games","loadPlayerSnapshot playerId is null");
                vLog("loadPlayerSnapshot -> 分支: playerId 为空，回调失败");
                GSDSnapshotData ret = GSDSnapshotData.Create();
                ret.playerId = playerId;
                // The listener gets the JSON text before ret is recycled, so ret must not be read
                // after ToRecycle.
                ret.status = 2;

                GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(JSON.toJSONString(ret));
                ret.ToRecycle();
                return;
            }

            String snapshotName = "";
            SharedPreferences prefs = DeviceSettings.getPreferences();
            if(prefs != null){
                snapshotName = prefs.getString("SaveLocalSnapshotName", "");
            }
            // This is the same preference key that generateSaveName and loadSnapshot write. With
            // nothing stored, the metadata list is loaded, and forceReload decides whether cached
            // data may be used; callback kind 0 takes the result.
            if(TextUtils.isEmpty(snapshotName)){
                vLog("loadPlayerSnapshot -> 分支: 本地无 saveName，调用 load 查询云端存档列表");
                Task<AnnotatedData<SnapshotMetadataBuffer>> loadTask =
                        snapshotsClient.load(forceReload);

                // Add a listener to handle the result.
                loadTask.addOnCompleteListener(new CallbackDispatcher(0, this, playerId));
            }
            else {
                // Only this branch ignores forceReload, so a forced reload has no effect once a
                // name is stored.
                vLog("loadPlayerSnapshot -> 分支: 本地已有 saveName=%s，走 doLoadPlayerSnapshot", snapshotName);
                doLoadPlayerSnapshot(playerId);
            }
        }
        else{
            GSDDebug.LogD("gsd_google_play_games","isOpenSnapshot is "+isOpenSnapshot);
            GSDDebug.LogD("gsd_google_play_games","mSnapshotsClient is null :"+(snapshotsClient == null));
            vLog("loadPlayerSnapshot -> 分支: 快照未开启或 client 为 null，回调失败");
            GSDSnapshotData ret = GSDSnapshotData.Create();
            ret.playerId = playerId;
            ret.status = 2;

            GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(JSON.toJSONString(ret));
            ret.ToRecycle();
        }
    }

    /**
     * The name is stored in memory and in preferences before loading. That makes
     * loadPlayerSnapshot take the doLoadPlayerSnapshot branch, which then opens exactly this name
     * whether or not a snapshot is already open.
     */
    public final void loadSnapshot(String saveName) {
        vLog("loadSnapshot enter: saveName=%s", saveName);
        GSDDebug.LogD("gsd_google_play_games","loadSnapshot saveName ",saveName);
        m_currentSaveName = saveName;
        DeviceSettings.putString("SaveLocalSnapshotName", saveName);
        vLog("loadSnapshot -> 已缓存 saveName=%s，调用 loadPlayerSnapshot(forceReload=false)", m_currentSaveName);
        loadPlayerSnapshot(GooglePlayGamesAdapter.getInstance().signInHelper.playerId,false);
    }

    /**
     * Passes forceReload true, which matters only when no save name is stored and the metadata
     * list is queried.
     */
    public final void loadSnapshotByPlayerId() {
        vLog("loadSnapshotByPlayerId enter: playerId=%s", GooglePlayGamesAdapter.getInstance().signInHelper.playerId);
        GSDDebug.LogD("gsd_google_play_games","loadSnapshot playerId ",GooglePlayGamesAdapter.getInstance().signInHelper.playerId);
        vLog("loadSnapshotByPlayerId -> 调用 loadPlayerSnapshot(forceReload=true)");
        loadPlayerSnapshot(GooglePlayGamesAdapter.getInstance().signInHelper.playerId,true);
    }

    /**
     * Opens only the entry at m_index and does not change m_index itself. The callbacks receive
     * the buffer and the result list. m_index must be a valid position in the buffer.
     */
    public final void loadMultipleSnapshots(SnapshotMetadataBuffer snapshotMetadataBuffer,GSDSnapshotDataList ret) {
        String uniqueName = snapshotMetadataBuffer.get(m_index).getUniqueName();
        vLog("doLoadMultipleSnapshots enter: index=%s/%s, saveName=%s", m_index, m_count - 1, uniqueName);
        m_snapshotsClient.open(uniqueName, true, SnapshotsClient.RESOLUTION_POLICY_MANUAL)
                .continueWith(new DataOrConflictCallback(9, this, uniqueName))
                .addOnCompleteListener(new SnapshotReadCallback(
                        this,
                        uniqueName,
                        ret,
                        snapshotMetadataBuffer));
    }

    /**
     * Handles the result of an open or a resolveConflict. With no conflict it reads the data and
     * reports status 1. With a conflict it resolves automatically, picking the newer version,
     * until retryCount reaches 10, and then stores the conflict and reports status 2.
     */
    public final void processSnapshotResolveResult(SnapshotsClient.DataOrConflict<Snapshot> result, String callBackName, int retryCount) {
        vLog("processSnapshotResolveResult enter: isConflict=%s, retryCount=%s", result.isConflict(), retryCount);
        if (!result.isConflict()) {
            vLog("processSnapshotResolveResult -> 分支: 无冲突，解决完成");
            mConflictId = "";
            mConflictSnapshot = null;
            // Conflict state is cleared before reading, so it stays cleared even if the read below
            // fails.
            mCurSnapshot = result.getData();
            m_curLocSnapshot = null;
            m_isWriteBytes = false;

            GSDSnapshotResult ret = GSDSnapshotResult.Create();
            ret.callBackName = callBackName;
            ret.status = 1;
            try {
                if(mCurSnapshot != null){
                    byte[] data = mCurSnapshot.getSnapshotContents().readFully();
                    // Empty contents are reported as "{}", so the listener receives an empty JSON
                    // object instead of an empty string.
                    if(data.length == 0){
                        ret.snapshotData = "{}";
                    } else {
                        ret.snapshotData = new String(data , StandardCharsets.UTF_8);
                    }
                    GSDDebug.LogD("gsd_google_play_games","resolvedSnapshot snapshotData ",ret.snapshotData);
                    vLog("processSnapshotResolveResult -> 读取 snapshotData 成功, length=%s", ret.snapshotData.length());
                } else {
                    vLog("processSnapshotResolveResult -> mCurSnapshot 为 null");
                }
            } catch (IOException e) {
                // A read failure turns the report into status 2, but mCurSnapshot remains set to
                // the opened snapshot.
                ret.status = 2;
                GSDDebug.LogE("gsd_google_play_games",e.getMessage());
                vLog("processSnapshotResolveResult -> 读取 snapshotData 异常: %s", e.getMessage());
            }
            
            GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
            ret.ToRecycle();
        } else {
            // retryCount counts resolveConflict rounds. Starting from 0, the tenth automatic
            // resolve passes 10, and a conflict arriving with that count stops the loop.
            final int curRetryCount = 10;
            if (retryCount >= curRetryCount) {
                GSDDebug.LogE("gsd_google_play_games", "Could not resolve snapshot conflicts after " + retryCount + " retries");
                vLog("processSnapshotResolveResult -> 分支: 重试已达上限(%s)，放弃", curRetryCount);

                SnapshotsClient.SnapshotConflict conflict = result.getConflict();
                if(conflict != null) {
                    // Keeping both versions and the id lets the upper layer later call
                    // resolvedSnapshot and choose one itself.
                    mCurSnapshot = conflict.getSnapshot();
                    mConflictSnapshot = conflict.getConflictingSnapshot();
                    mConflictId = conflict.getConflictId();
                    vLog("processSnapshotResolveResult -> 已更新冲突信息供上层重试, conflictId=%s", mConflictId);
                } else {
                    vLog("processSnapshotResolveResult -> conflict 为 null，无法更新冲突信息");
                }
                m_curLocSnapshot = null;
                m_isWriteBytes = false;

                GSDSnapshotResult ret = GSDSnapshotResult.Create();
                ret.callBackName = callBackName;
                ret.status = 2;

                GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
                ret.ToRecycle();
            } else {
                vLog("processSnapshotResolveResult -> 分支: 仍有冲突，自动选择最新修改版本并递归重试");
                // There was a conflict.  Try resolving it.
                // Resolve between conflicts by selecting the latest modified timestamp.
                SnapshotsClient.SnapshotConflict conflict = result.getConflict();
                if(conflict != null) {
                    Snapshot snapshot = conflict.getSnapshot();
                    Snapshot conflictSnapshot = conflict.getConflictingSnapshot();

                    Snapshot resolvedSnapshot = snapshot;
                    // The newer last-modified time wins, and a tie keeps conflict.getSnapshot().
                    // For example, timestamps 1000 and 2000 select the conflicting snapshot.
                    if (snapshot.getMetadata().getLastModifiedTimestamp()
                            < conflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
                        resolvedSnapshot = conflictSnapshot;
                    }
                    vLog("processSnapshotResolveResult -> 选择%s (serverTs=%s, localTs=%s)",
                            resolvedSnapshot == conflictSnapshot ? "localSnapshot" : "serverSnapshot",
                            snapshot.getMetadata().getLastModifiedTimestamp(),
                            conflictSnapshot.getMetadata().getLastModifiedTimestamp());

                    int nextRetryCount = retryCount + 1;
                    GSDDebug.LogD("gsd_google_play_games", "resolvedSnapshot retry ",GSDDebug.LogStr(nextRetryCount));
                    // Resolve the conflict again; the result may still be a conflict
                    Task<SnapshotsClient.DataOrConflict<Snapshot>> resolveTask =
                            m_snapshotsClient.resolveConflict(
                                    conflict.getConflictId(),
                                    resolvedSnapshot
                            );
                    // The loop runs through chained asynchronous callbacks rather than the call
                    // stack. SnapshotLoadCallback receives callBackName and the incremented count.
                    resolveTask.addOnCompleteListener(
                            new SnapshotLoadCallback(
                                    this,
                                    callBackName,
                                    nextRetryCount
                            )
                    );
                }
                else{
                    // A conflict result without a SnapshotConflict cannot be resolved, so the busy
                    // state is cleared and failure is reported.
                    vLog("processSnapshotResolveResult -> 分支: conflict 为 null，无法继续解决");
                    m_curLocSnapshot = null;
                    m_isWriteBytes = false;

                    GSDSnapshotResult ret = GSDSnapshotResult.Create();
                    ret.callBackName = callBackName;
                    ret.status = 2;

                    GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
                    ret.ToRecycle();
                }
            }
        }
    }

    /**
     * Settles a stored conflict with the version the caller picks: mConflictSnapshot when
     * useConflictData is true, mCurSnapshot otherwise. It fails with status 2 if any part of the
     * conflict triple is missing or another write or resolve is running. Otherwise it marks itself
     * busy before the asynchronous resolveConflict, whose result goes to callback kind 1.
     */
    public final void resolvedSnapshot(String callBackName, boolean useConflictData) {
        vLog("resolvedSnapshot enter: isSaveConflict=%s, callBackName=%s", useConflictData, callBackName);
        if(mConflictSnapshot == null || TextUtils.isEmpty(mConflictId) || mCurSnapshot == null ){
            GSDDebug.LogE("gsd_google_play_games","resolvedSnapshot is null");
            vLog("resolvedSnapshot -> 分支: 前置条件不满足 (mConflictSnapshot=%s, mConflictId=%s, mCurSnapshot=%s)",
                    mConflictSnapshot == null, TextUtils.isEmpty(mConflictId), mCurSnapshot == null);
            GSDSnapshotResult ret = GSDSnapshotResult.Create();
            ret.callBackName = callBackName;
            ret.status = 2;

            GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
            ret.ToRecycle();
            return;
        }
        if(m_isWriteBytes){
            GSDDebug.LogE("gsd_google_play_games","resolvedSnapshot is WriteBytes");
            vLog("resolvedSnapshot -> 分支: 正在写入(isWriteBytes=true)，回调失败");
            GSDSnapshotResult ret = GSDSnapshotResult.Create();
            ret.callBackName = callBackName;
            ret.status = 2;

            GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
            ret.ToRecycle();
            return;
        }

        // Setting the flag before the request starts makes an overlapping writeSnapshot or
        // resolvedSnapshot fail fast instead of racing on the same snapshot.
        m_isWriteBytes = true;
        m_curLocSnapshot = mCurSnapshot;
        if(useConflictData){
            m_curLocSnapshot = mConflictSnapshot;
        }

        vLog("resolvedSnapshot -> 分支: 调用 resolveConflict, 使用%s (isSaveConflict=%s)",
                useConflictData ? "mConflictSnapshot" : "mCurSnapshot", useConflictData);
        m_snapshotsClient.resolveConflict(mConflictId, m_curLocSnapshot)
                .addOnCompleteListener(new CallbackDispatcher(1, this, callBackName));
    }

    /**
     * Opens the platform saved-games picker, showing at most 5 saves, with the add and delete
     * buttons as requested. It does nothing if the client is null.
     */
    public final void showSavedGamesUI(boolean allowAddBtn, boolean allowDelete) {
        vLog("showSavedGamesUI enter: isAllowAdd=%s, isAllowDelete=%s", allowAddBtn, allowDelete);
        if (m_snapshotsClient == null) {
            GSDDebug.LogD("gsd_google_play_games","mSnapshotsClient is null");
            return;
        }
        // pendingResume is set before the picker opens, so the activity helper can tell that the
        // coming resume follows the picker.
        locator.ServiceLocator.getActivityHelper().pendingResume = true;

        int maxNumberOfSavedGamesToShow = 5;

        String title = m_activity.getString(goods.show.sorting.puzzle.beauty.game.R.string.title_load_game);

        // create the select snapshot intent
        m_snapshotsClient.getSelectSnapshotIntent(
                title, allowAddBtn, allowDelete, maxNumberOfSavedGamesToShow).addOnCompleteListener(
                new MultiTargetCallback(this, 1));
    }

    /**
     * With a snapshot, writes data into its contents and commits it with the cover image and
     * description. With a null snapshot and a known m_currentSaveName, it reopens that name and
     * chains n9 with data, cover image and description on success.
     */
    public final Task<SnapshotMetadata> commitSnapshot(Snapshot snapshot, byte[] data, Bitmap coverImage, String desc){
        SnapshotsClient client = m_snapshotsClient;
        if(snapshot != null)
        {
            //todo:确定 snapshot , SnapshotContents 是否有效，如何判断 (?);
            snapshot.getSnapshotContents();
        }
        else{
            vLog("writeSnapshot(snapshot) -> 快照或 contents 为 null，重新打开");
            Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask =
                    null;
            if(m_currentSaveName != null) {
                String uniqueName = m_currentSaveName;
                // The third argument is the resolution policy passed as the number 3 rather than a
                // named constant.
                openTask = client.open(uniqueName, true, 3);
                return openTask.onSuccessTask(new n9(this, data, coverImage, desc));
            }
        }

        snapshot.getSnapshotContents().writeBytes(data);
        if(GSDDebug.IsDebug() == true){
            GSDDebug.LogD("gsd_google_play_games","data size：",GSDDebug.LogStr(data.length));
            // The 3 MB size check (3 * 1024 * 1024 = 3145728 bytes) runs only in debug builds and
            // only logs; the data is written regardless.
            if(data.length >= 3 * 1024* 1024){
                GSDDebug.LogE("gsd_google_play_games","data size exceed 3145728(3M)");
            }
        }
        return client.commitAndClose(snapshot, new SnapshotMetadataChange.Builder().setCoverImage(coverImage).setDescription(desc).build());
    }

    /**
     * Serializes data as UTF-8 and commits it to mCurSnapshot with a screenshot cover and a
     * date-and-device description. Callback kind 2 handles the commit result. On failure paths the
     * listener gets status 2 under callBackName.
     */
    public final void writeSnapshot(String data,String callBackName) {
        vLog("writeSnapshot enter: callBackName=%s, saveData.length=%s", callBackName, data == null ? 0 : data.length());
        // Without an open snapshot the write fails at once and a load is started, so the caller
        // has to write again after the load completes.
        if(mCurSnapshot == null){
            GSDDebug.LogD("gsd_google_play_games","screenshot is null");
            vLog("writeSnapshot -> 分支: mCurSnapshot 为 null，触发拉取存档");
            //尝试下载回来
            GSDSnapshotResult ret = GSDSnapshotResult.Create();
            ret.callBackName = callBackName;
            ret.status = 2;

            GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
            ret.ToRecycle();

            String playerId = GooglePlayGamesAdapter.getInstance().signInHelper.playerId;
            if(playerId != null && !playerId.isEmpty()) {
                vLog("writeSnapshot -> mCurSnapshot 为 null，调用 loadPlayerSnapshot 拉取存档");
                loadPlayerSnapshot(playerId, false);
            } else {
                vLog("writeSnapshot -> mCurSnapshot 为 null 且 playerId 为空，无法拉取");
            }
            return;
        }

        if(m_isWriteBytes){
            GSDDebug.LogD("gsd_google_play_games","writeSnapshot is WriteBytes");
            vLog("writeSnapshot -> 分支: 正在写入(isWriteBytes=true)，回调失败");
            GSDSnapshotResult ret = GSDSnapshotResult.Create();
            ret.callBackName = callBackName;
            ret.status = 2;

            GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
            ret.ToRecycle();
            return;
        }

        // Generate data to save
        byte[] snapshotData = data.getBytes(StandardCharsets.UTF_8);
        // The flag is set before any asynchronous work. On the success path it is left set here,
        // and only the catch below clears it.
        m_isWriteBytes = true;
        Date now = new Date();
        // hh is the 12-hour clock with no AM/PM marker, so 14:05:09 appears as 02:05:09. The
        // device model follows on a second line.
        String desc = "Save date:" +
                (new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss")).format(now)
                +"\n"
                + " Save device:" + Build.MODEL;

        GSDDebug.LogD("gsd_google_play_games","saveData ",data);
        vLog("writeSnapshot -> 分支: 开始写入, saveName=%s, dataSize=%s", m_currentSaveName, snapshotData.length);
        try {
            Snapshot snapshot = mCurSnapshot;//todo:专用于异步，还是直接用第一次拉取回来的，还是每次重新拉取？
            // If this view is missing, getWidth throws inside the inner try. That exception is
            // caught, the screenshot stays null, and the commit goes ahead without a cover image.
            View gameView = m_activity.findViewById(goods.show.sorting.puzzle.beauty.game.R.id.gsd_main_activity);
            Bitmap screenshot = null;
            
            try {
                int width = gameView.getWidth();
                int height = gameView.getHeight();

                // Before layout the view measures 0 by 0, so no bitmap is created and the cover
                // stays null.
                if (width > 0 && height > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    gameView.draw(canvas);
                    screenshot = bitmap;
                }
            } catch (Exception e) {
                GSDDebug.LogD("gsd_google_play_games", "Failed to create screenshot", e.getMessage());
            }

            // Commit the operation.
            Task<SnapshotMetadata> snapshotResultTask = commitSnapshot(snapshot, snapshotData, screenshot, desc);

            // Add a callback to handle the result.
            snapshotResultTask.addOnCompleteListener(
                    new CallbackDispatcher(
                            2,
                            this,
                            callBackName
                    )
            );
        } catch (Exception e) {
            // Catches only synchronous failures, such as writing the bytes. It reports status 2
            // and releases the busy flag so the next write can start; failures of the returned
            // task reach callback kind 2 instead.
            GSDDebug.LogE("gsd_google_play_games", e);
            vLog("writeSnapshot -> 写入异常: %s", e.getMessage());
            GSDSnapshotResult ret = GSDSnapshotResult.Create();
            ret.callBackName = callBackName;
            ret.status = 2;

            GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(JSON.toJSONString(ret));
            ret.ToRecycle();

            m_isWriteBytes = false;
        }
    }

    /**
     * Formatting happens only when verboseLog is on, so disabled logging costs no String.format
     * call. A message with no arguments is printed as is, so a literal % in it is safe.
     */
    public static void vLog(String format, Object... args) {
        if (!verboseLog) return;
        if (args.length > 0) {
            GSDDebug.LogD("gsd_google_play_games", "[VLog] " + String.format(format, args));
        } else {
            GSDDebug.LogD("gsd_google_play_games", "[VLog] " + format);
        }
    }
}
