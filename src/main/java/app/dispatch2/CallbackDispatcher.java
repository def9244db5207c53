/*
 * Routes many unrelated callback interfaces through one object: the kind field, fixed at
 * construction, picks which body a callback method runs, and first and second carry that body's
 * context objects. onComplete drives Play Games snapshot tasks and the in-app review flow. The
 * snapshot tasks cover listing, conflict resolution, commit with reopen, and opening and reading.
 * Snapshot results go to the listener returned by GooglePlayGamesAdapter. updatePlaybackMetrics
 * turns a batch of player event flags into session bookkeeping and android.media.metrics events
 * for errors, network and playback state, posted on the player's executor. Kinds can chain, since
 * onComplete kind 2 registers a new kind 5 instance on the reopen task, and the remaining methods
 * cast first and second and forward them to static helpers.
 */
package app.dispatch2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;

import com.applovin.impl.u8_2;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.norbenor.google.GSDGooglePlayCoreMgr;
import com.norbenor.google.data.GSDSnapshotData;
import com.norbenor.google.data.GSDSnapshotDataList;
import com.norbenor.google.data.GSDSnapshotResult;
import com.norbenor.util.debug.GSDDebug;

import ads.callback.ResultCallback;

import app.constants.AppConstants;
import app.media.ReviewHolder;
import app.messaging.CacheConfig;
import app.payload.Payload;
import app.player.events.AnalyticsCollector;
import app.player.events.AnalyticsEventListener;
import app.player.events.EventTime;
import app.player.events.MetricsListener;
import app.player.events.SessionDescriptor;
import app.player.events.SessionManager;
import app.device.DeviceSettings;
import app.transfer.PairReceiver;
import app.transfer.ValuePair;

import io.bidmachine.media3.common.DrmInitData;
import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.datasource.FileDataSource;
import io.bidmachine.media3.datasource.HttpDataSource;
import io.bidmachine.media3.datasource.UdpDataSource;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.media3.exoplayer.drm.DrmSession;
import io.bidmachine.media3.exoplayer.drm.UnsupportedDrmException;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecRenderer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import media.common.EventFlags;
import media.common.FormatBuilder;
import media.common.MediaConstants;
import media.common.Player2;
import media.common.Timeline;
import media.common.TrackGroupInfo;
import media.common.TrackInfo;
import media.metrics.ErrorInfo;
import media.playback.PlayerImpl;
import media.util.DeferredTask;
import media.util.ExecutorHolder;
import media.util.IterationCallback;
import media.util.ListenerConsumer;
import media.util.ListenerEvent;
import media.util.VersionInfo2;

import platform.metrics.MetricsCompat;
import player.VideoSize;
import platform.state.StateEventCompat;

import support.ValueHolder;

import yads.af0;
import yads.af_2;
import yads.dx1;
import yads.ek0;
import yads.ew0;
import yads.f51;
import yads.ff0;
import yads.ff2;
import yads.if0;
import yads.ig0;
import yads.kb0;
import yads.kn1;
import yads.l83;
import yads.mf2;
import yads.mn3;
import yads.ng1;
import yads.og1;
import yads.pf2;
import yads.q20;
import yads.qf1;
import yads.s93;
import yads.sk3;
import yads.u31;
import yads.uq2;
import yads.ut1;
import yads.v31;
import yads.x41;
import yads.xw1;
import yads.y31;
import yads.ye_2;

/**
 * Shared callback object; {@code kind} selects which body runs for each callback.
 */
public final class CallbackDispatcher implements
        OnCompleteListener, ListenerEvent, ListenerConsumer, IterationCallback, uq2, v31,
        ff0, ng1, og1, dx1, u31 {

    /**
     * Selector read by the methods that switch on it. accept, b, c, the Drawable and ew0 overloads
     * and updatePlaybackMetrics ignore it, so an instance only makes sense for the callbacks its
     * kind was built for.
     */
    public final int kind;
    /**
     * Context object whose runtime type depends on kind and on the callback that runs. It is a
     * PlayGamesSnapshotManager for snapshot kinds, a ReviewHolder for the review flow and an
     * AnalyticsCollector for updatePlaybackMetrics. A mismatched type only shows up as
     * ClassCastException at the cast.
     */
    public final Object first;
    /**
     * Second context value, also typed per kind: a player id or callback name String for snapshot
     * kinds, an Activity for the review flow, a Player2 for updatePlaybackMetrics and a VideoSize
     * for invoke kind 5.
     */
    public final Object second;

    /**
     * Stores the three values without checking them, so null or mismatched values are only
     * detected when a callback casts or dereferences them.
     */
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Expects first to be a ValuePair and second a Payload. It hands both halves of the pair plus
     * the payload to the PairReceiver given as item, so one instance can be applied to many
     * receivers with the same arguments.
     */
    @Override
    public void accept(Object item) {
        ValuePair first = (ValuePair) this.first;
        Payload second = (Payload) this.second;

        ((PairReceiver) item).receive(
                first.first,
                first.second,
                second
        );
    }

    /**
     * Forwards first cast to v31, second cast to y31, and the bitmap to the static y31.a; kind is
     * not consulted.
     */
    public void b(Bitmap bitmap) {
        y31.a((v31) first, (y31) second, bitmap);
    }

    /**
     * Forwards first as an xw1, second as a String and the incoming text to xw1.a; kind is not
     * consulted.
     */
    public void c(String text) {
        xw1.a((xw1) first, (String) second, text);
    }

    /**
     * Kinds 0, 2, 3, 4, 6 and 7 only reject a null listener with NullPointerException. Kinds 13 to
     * 16 and 18 to 21 pass first, second and the listener to an overload of kb0.a chosen by the
     * type second is cast to. Every other kind, including 1, 8 to 12 and 17, reaches default and
     * needs second to be an sk3.
     */
    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 0:
                Objects.requireNonNull((AnalyticsEventListener) obj);
                break;

            case 2:
                Objects.requireNonNull((AnalyticsEventListener) obj);
                break;

            case 3:
                Objects.requireNonNull((AnalyticsEventListener) obj);
                break;

            case 4:
                Objects.requireNonNull((AnalyticsEventListener) obj);
                break;

            // Kind 5 takes second as a VideoSize and patches the listener's pending video format.
            // When that format's w is -1, it is rebuilt through its builder with the size's width
            // and height, keeping the pending reason and label. updatePlaybackMetrics reports a
            // pending video format only when w is not -1.
            case 5: {
                AnalyticsEventListener listener = (AnalyticsEventListener) obj;
                VideoSize trackGroups =
                        (VideoSize) second;

                // The listener must be a MetricsListener; any other AnalyticsEventListener
                // implementation throws ClassCastException here.
                MetricsListener audioListener =
                        (MetricsListener) listener;

                // Nothing changes when no video format is pending or when its w is already
                // something other than -1.
                ValueHolder pending = audioListener.pendingVideoFormat;
                if (pending != null) {
                    io.bidmachine.media3.common.b_2 format =
                            (io.bidmachine.media3.common.b_2) pending.value;

                    if (format.w == -1) {

                        FormatBuilder builder =
                                format.a();

                        builder.width = trackGroups.width;
                        builder.height = trackGroups.height;

                        io.bidmachine.media3.common.b_2 newFormat =
                                new io.bidmachine.media3.common.b_2(builder);

                        // A new holder replaces the pending one instead of the old holder being
                        // modified, so the old holder object still holds the old format.
                        audioListener.pendingVideoFormat =
                                new ValueHolder(
                                        newFormat,
                                        pending.reason,
                                        (String) pending.label,
                                        16
                                );
                    }
                }

                int format =
                        trackGroups.width;
                break;
            }

            case 6:
                Objects.requireNonNull((AnalyticsEventListener) obj);
                break;

            case 7:
                Objects.requireNonNull((AnalyticsEventListener) obj);
                break;

            // Every kb0.a call here takes first as ye_2 and the incoming object as af_2. Only the
            // cast of second differs, and that cast picks the overload at compile time.
            case 13:
                kb0.a(
                        (ye_2) first,
                        (ff2) second,
                        (af_2) obj
                );
                break;

            case 14:
                kb0.a(
                        (ye_2) first,
                        (ut1) second,
                        (af_2) obj
                );
                break;

            case 15:
                kb0.a(
                        (ye_2) first,
                        (ig0) second,
                        (af_2) obj
                );
                break;

            case 16:
                kb0.a(
                        (ye_2) first,
                        (q20) second,
                        (af_2) obj
                );
                break;

            case 18:
                kb0.a(
                        (ye_2) first,
                        (s93) second,
                        (af_2) obj
                );
                break;

            case 19:
                kb0.a(
                        (ye_2) first,
                        (List) second,
                        (af_2) obj
                );
                break;

            case 20:
                kb0.a(
                        (ye_2) first,
                        (kn1) second,
                        (af_2) obj
                );
                break;

            case 21:
                kb0.a(
                        (ye_2) first,
                        (mf2) second,
                        (af_2) obj
                );
                break;

            default:
                kb0.a(
                        (ye_2) first,
                        (sk3) second,
                        (af_2) obj
                );
                break;
        }
    }
    @Override
    public void onComplete(Task task) {
        // Kinds 0–5 are snapshot steps driven by a PlayGamesSnapshotManager. Every other kind runs the
        // review flow with a ReviewHolder and an Activity.
        switch (kind) {
            // Kind 0 handles the snapshot list load for the player id in second. With no buffer or
            // with zero or one saved snapshot, it continues with doLoadPlayerSnapshot; with more,
            // it hands the whole buffer to loadMultipleSnapshots.
            case 0: {
                PlayGamesSnapshotManager loader = (PlayGamesSnapshotManager) first;
                String playerId = (String) second;
                if (task.isSuccessful()) {
                    SnapshotMetadataBuffer buffer =
                            (SnapshotMetadataBuffer) ((AnnotatedData) task.getResult()).get();
                    // A successful task can still carry a null buffer. It is treated like an empty
                    // list, with a warning, and there is nothing to release.
                    if (buffer == null) {
                        GSDDebug.LogW("gsd_google_play_games", "loadPlayerSnapshot buffer is null");
                        PlayGamesSnapshotManager.vLog("loadPlayerSnapshot -> load \u6210\u529f\u4f46 buffer \u4e3a null\uff0c\u8d70 doLoadPlayerSnapshot");
                        loader.doLoadPlayerSnapshot(playerId);
                    } else {
                        // The count picks the branch. Example: 0 goes straight to
                        // doLoadPlayerSnapshot, 1 first remembers that snapshot's unique name, and
                        // 3 walks all entries through loadMultipleSnapshots.
                        int count = buffer.getCount();
                        PlayGamesSnapshotManager.vLog("loadPlayerSnapshot -> load \u6210\u529f\uff0c\u4e91\u7aef\u5b58\u6863\u6570\u91cf=%s", count);
                        if (count == 0) {
                            PlayGamesSnapshotManager.vLog("loadPlayerSnapshot -> \u5206\u652f: count=0\uff0c\u8d70 doLoadPlayerSnapshot\uff08\u7a7a\u5b58\u6863/\u65b0\u5efa\uff09");
                            // The buffer is released before doLoadPlayerSnapshot because that path
                            // uses nothing from it.
                            buffer.release();
                            loader.doLoadPlayerSnapshot(playerId);
                        } else if (count == 1) {
                            // The unique name is read before the buffer is released, since a
                            // released buffer's entries can no longer be read. It is stored both
                            // on the manager and in DeviceSettings under SaveLocalSnapshotName.
                            loader.m_currentSaveName = buffer.get(0).getUniqueName();
                            DeviceSettings.putString("SaveLocalSnapshotName", loader.m_currentSaveName);
                            PlayGamesSnapshotManager.vLog("loadPlayerSnapshot -> \u5206\u652f: count=1\uff0c\u7f13\u5b58 saveName=%s\uff0c\u8d70 doLoadPlayerSnapshot",
                                    loader.m_currentSaveName);
                            buffer.release();
                            loader.doLoadPlayerSnapshot(playerId);
                        } else {
                            PlayGamesSnapshotManager.vLog("loadPlayerSnapshot -> \u5206\u652f: count=%s\uff08\u591a\u5b58\u6863\uff09\uff0c\u5168\u90e8\u56de\u4f20 Unity",
                                    count);
                            // m_index and m_count are set before the call, which receives the
                            // unreleased buffer together with a new empty GSDSnapshotDataList.
                            loader.m_index = 0;
                            loader.m_count = count;
                            PlayGamesSnapshotManager.vLog("loadMultipleSnapshots enter: count=%s", count);
                            loader.loadMultipleSnapshots(buffer, GSDSnapshotDataList.Create());
                        }
                    }
                } else {
                    // A failed list load reports status 2 with only the player id set, so the
                    // listener learns of the failure without any snapshot data.
                    GSDDebug.LogW("gsd_google_play_games",
                            "loadPlayerSnapshot Failed to load snapshot list, " + task.getException());
                    PlayGamesSnapshotManager.vLog("loadPlayerSnapshot -> load \u5931\u8d25: %s", task.getException());
                    // The pooled GSDSnapshotData is created, converted for the listener call and
                    // returned with ToRecycle within this branch.
                    GSDSnapshotData data = GSDSnapshotData.Create();
                    data.playerId = playerId;
                    data.status = 2;
                    GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(com.alibaba.fastjson2.a.e(data));
                    data.ToRecycle();
                }
                break;
            }
            // Kind 1 completes a conflict resolution request under the callback name held in
            // second.
            case 1: {
                PlayGamesSnapshotManager loader = (PlayGamesSnapshotManager) first;
                String callBackName = (String) second;
                if (task.isSuccessful()) {
                    PlayGamesSnapshotManager.vLog("resolvedSnapshot -> resolveConflict \u6210\u529f\uff0c\u5f00\u59cb\u9012\u5f52\u5904\u7406\u7ed3\u679c");
                    // The resolve result may itself be another conflict. It goes to
                    // processSnapshotResolveResult with the callback name and a starting argument
                    // of 0.
                    loader.processSnapshotResolveResult((SnapshotsClient.DataOrConflict) task.getResult(), callBackName, 0);
                } else {
                    // On failure the caller gets status 2 through DoCustomCallBack.
                    // m_curLocSnapshot and m_isWriteBytes are reset here because no later step of
                    // this chain runs.
                    GSDDebug.LogE("gsd_google_play_games", "resolvedSnapshot failed: " + task.getException());
                    PlayGamesSnapshotManager.vLog("resolvedSnapshot -> resolveConflict \u5931\u8d25: %s", task.getException());
                    GSDSnapshotResult result = GSDSnapshotResult.Create();
                    result.callBackName = callBackName;
                    result.status = 2;
                    GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(com.alibaba.fastjson2.a.e(result));
                    result.ToRecycle();
                    loader.m_curLocSnapshot = null;
                    loader.m_isWriteBytes = false;
                }
                break;
            }
            // Kind 2 completes a snapshot commit. On success it reopens the committed snapshot and
            // leaves the final report to kind 5; on failure it reports status 2 itself.
            case 2: {
                PlayGamesSnapshotManager loader = (PlayGamesSnapshotManager) first;
                String callBackName = (String) second;
                GSDDebug.LogD("gsd_google_play_games", "writeSnapshot Complete");
                if (task.isSuccessful()) {
                    PlayGamesSnapshotManager.vLog("writeSnapshot -> commit \u6210\u529f\uff0c\u91cd\u65b0\u6253\u5f00\u5feb\u7167");
                    try {
                        SnapshotMetadata metadata = (SnapshotMetadata) task.getResult();
                        // The open task completes into a new kind 5 instance with the same manager
                        // and callback name, so m_isWriteBytes stays set until that reopen
                        // finishes.
                        loader.m_snapshotsClient.open(metadata)
                                .addOnCompleteListener(new CallbackDispatcher(5, loader, callBackName));
                    } catch (Exception e) {
                        // An exception while reading the result or starting open is reported like
                        // a failed commit. m_isWriteBytes is reset here because kind 5 will not
                        // run.
                        GSDDebug.LogE("gsd_google_play_games", e);
                        PlayGamesSnapshotManager.vLog("writeSnapshot -> \u91cd\u65b0\u6253\u5f00\u5f02\u5e38: %s", e.getMessage());
                        GSDSnapshotResult result = GSDSnapshotResult.Create();
                        result.callBackName = callBackName;
                        result.status = 2;
                        GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(com.alibaba.fastjson2.a.e(result));
                        result.ToRecycle();
                        loader.m_isWriteBytes = false;
                    }
                } else {
                    // A failed commit sends status 2 for the callback name and resets
                    // m_isWriteBytes without attempting a reopen.
                    PlayGamesSnapshotManager.vLog("writeSnapshot -> commit \u5931\u8d25: %s", task.getException());
                    GSDSnapshotResult result = GSDSnapshotResult.Create();
                    result.callBackName = callBackName;
                    result.status = 2;
                    GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(com.alibaba.fastjson2.a.e(result));
                    result.ToRecycle();
                    loader.m_isWriteBytes = false;
                }
                break;
            }
            // Kind 3 reloads every snapshot for the player id in second. Unlike kind 0, a failed
            // list load is only logged, and nothing is reported to the listener.
            case 3: {
                PlayGamesSnapshotManager loader = (PlayGamesSnapshotManager) first;
                String playerId = (String) second;
                if (!task.isSuccessful()) {
                    GSDDebug.LogE("gsd_google_play_games",
                            "forceLoadAllSnapshots load \u5931\u8d25: " + task.getException());
                } else {
                    SnapshotMetadataBuffer buffer =
                            (SnapshotMetadataBuffer) ((AnnotatedData) task.getResult()).get();
                    // A null buffer and an empty one both lead to doLoadPlayerSnapshot, with the
                    // buffer released only when it exists.
                    if (buffer != null && buffer.getCount() != 0) {
                        int count = buffer.getCount();
                        PlayGamesSnapshotManager.vLog("forceLoadAllSnapshots -> count=%s", count);
                        // Counts of 1 and above follow the same rules as kind 0. A single snapshot
                        // has its unique name cached first, and several go to
                        // loadMultipleSnapshots with the counters reset.
                        if (count == 1) {
                            loader.m_currentSaveName = buffer.get(0).getUniqueName();
                            DeviceSettings.putString("SaveLocalSnapshotName", loader.m_currentSaveName);
                            buffer.release();
                            loader.doLoadPlayerSnapshot(playerId);
                        } else {
                            loader.m_index = 0;
                            loader.m_count = count;
                            PlayGamesSnapshotManager.vLog("loadMultipleSnapshots enter: count=%s", count);
                            loader.loadMultipleSnapshots(buffer, GSDSnapshotDataList.Create());
                        }
                    } else {
                        PlayGamesSnapshotManager.vLog("forceLoadAllSnapshots -> \u65e0\u5b58\u6863\uff0c\u8d70 doLoadPlayerSnapshot \u521b\u5efa");
                        if (buffer != null) {
                            buffer.release();
                        }
                        loader.doLoadPlayerSnapshot(playerId);
                    }
                }
                break;
            }
            // Kind 4 completes opening the current snapshot and reports its contents, and any
            // pending conflict, through OnGetSnapshot.
            case 4: {
                PlayGamesSnapshotManager loader = (PlayGamesSnapshotManager) first;
                String playerId = (String) second;
                // The result is read from loader.mCurSnapshot, not from the task result. That
                // field must already be set when this task succeeds, otherwise getMetadata throws
                // NullPointerException.
                if (task.isSuccessful()) {
                    GSDDebug.LogD("gsd_google_play_games", "doLoadPlayerSnapshot Successfully opened the snapshot");
                    PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> onComplete \u6210\u529f");
                    // status starts at 1 and drops to 2 only if the current snapshot's contents
                    // cannot be read. A report is sent either way.
                    GSDSnapshotData data = GSDSnapshotData.Create();
                    data.status = 1;
                    data.playerId = playerId;
                    data.snapshotSaveTime = loader.mCurSnapshot.getMetadata().getLastModifiedTimestamp();
                    data.saveName = loader.m_currentSaveName;
                    try {
                        byte[] bytes = loader.mCurSnapshot.getSnapshotContents().readFully();
                        // Empty contents are sent as the string {} and any other bytes are decoded
                        // as UTF-8.
                        if (bytes.length == 0) {
                            data.snapshotData = "{}";
                            PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> snapshotData \u4e3a\u7a7a\uff0c\u586b '{}'");
                        } else {
                            data.snapshotData = new String(bytes, StandardCharsets.UTF_8);
                            PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> snapshotData \u5df2\u8bfb\u53d6, length=%s",
                                    data.snapshotData.length());
                        }
                        GSDDebug.LogD("gsd_google_play_games", "doLoadPlayerSnapshot data.snapshotData ",
                                data.snapshotData);
                    } catch (IOException e) {
                        GSDDebug.LogE("gsd_google_play_games", e);
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> onComplete \u8bfb\u53d6\u5f02\u5e38: %s", e.getMessage());
                        data.status = 2;
                    }
                    // mConflictSnapshot decides whether the report carries conflict data; kind 5
                    // is one place that sets it. A read failure on the conflicting snapshot is
                    // only logged and leaves conflictSnapshotData unset, yet the report is still
                    // marked as a conflict.
                    if (loader.mConflictSnapshot != null) {
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> \u5206\u652f: \u5b58\u5728\u51b2\u7a81\uff0c\u8bfb\u53d6\u51b2\u7a81\u65b9\u6570\u636e");
                        try {
                            byte[] bytes = loader.mConflictSnapshot.getSnapshotContents().readFully();
                            if (bytes.length == 0) {
                                data.conflictSnapshotData = "{}";
                            } else {
                                data.conflictSnapshotData = new String(bytes, StandardCharsets.UTF_8);
                            }
                            GSDDebug.LogD("gsd_google_play_games",
                                    "doLoadPlayerSnapshot data.conflictSnapshotData ", data.conflictSnapshotData);
                            PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> conflictSnapshotData \u5df2\u8bfb\u53d6, length=%s",
                                    data.conflictSnapshotData.length());
                        } catch (IOException e) {
                            GSDDebug.LogE("gsd_google_play_games", e);
                            PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> \u8bfb\u53d6\u51b2\u7a81\u65b9\u6570\u636e\u5f02\u5e38: %s",
                                    e.getMessage());
                        }
                        // The conflict save time is read outside the try, so it is filled even
                        // when the conflicting contents fail to read.
                        data.conflictSnapshotSaveTime = loader.mConflictSnapshot.getMetadata().getLastModifiedTimestamp();
                        data.isConflict = true;
                        data.conflictId = loader.mConflictId;
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> \u56de\u8c03 OnGetSnapshot (isConflict=true, conflictId=%s)",
                                data.conflictId);
                        GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(com.alibaba.fastjson2.a.e(data));
                    } else {
                        // Without a conflict, conflictSnapshotData is set to {} so the listener
                        // always gets a value in that field.
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> \u5206\u652f: \u65e0\u51b2\u7a81\uff0c\u56de\u8c03 OnGetSnapshot");
                        data.isConflict = false;
                        data.conflictSnapshotData = "{}";
                        GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(com.alibaba.fastjson2.a.e(data));
                    }
                    data.ToRecycle();
                } else {
                    GSDDebug.LogE("gsd_google_play_games",
                            "doLoadPlayerSnapshot open Failed," + task.getException());
                    PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> \u5206\u652f: open \u5931\u8d25: %s", task.getException());
                    // A failed open reports status 2 with the player id and the cached save name
                    // but no contents.
                    GSDSnapshotData data = GSDSnapshotData.Create();
                    data.playerId = playerId;
                    data.saveName = loader.m_currentSaveName;
                    data.status = 2;
                    GooglePlayGamesAdapter.getInstance().getGpGamesListener().OnGetSnapshot(com.alibaba.fastjson2.a.e(data));
                    data.ToRecycle();
                }
                break;
            }
            // Kind 5 completes the reopen started by kind 2. Whatever the outcome, it sends one
            // DoCustomCallBack and resets m_isWriteBytes.
            case 5: {
                PlayGamesSnapshotManager loader = (PlayGamesSnapshotManager) first;
                String callBackName = (String) second;
                GSDSnapshotResult result = GSDSnapshotResult.Create();
                result.callBackName = callBackName;
                if (task.isSuccessful()) {
                    SnapshotsClient.DataOrConflict dataOrConflict = (SnapshotsClient.DataOrConflict) task.getResult();
                    // Without a conflict, the reopened snapshot becomes mCurSnapshot and the
                    // result is status 1.
                    if (!dataOrConflict.isConflict()) {
                        PlayGamesSnapshotManager.vLog("writeSnapshot -> \u91cd\u65b0\u6253\u5f00\u6210\u529f\uff0c\u65e0\u51b2\u7a81");
                        result.status = 1;
                        loader.mCurSnapshot = (Snapshot) dataOrConflict.getData();
                    } else {
                        GSDDebug.LogW("gsd_google_play_games", "writeSnapshot conflict detected after commit");
                        PlayGamesSnapshotManager.vLog("writeSnapshot -> \u91cd\u65b0\u6253\u5f00\u53d1\u73b0\u51b2\u7a81");
                        // A conflict stores both snapshots and the conflict id on the manager and
                        // reports status 2 with isConflict set. conflictSnapshotData is filled
                        // only when the conflicting snapshot has non-empty contents that read
                        // without error. A null conflict still gives status 2, but isConflict is
                        // not set.
                        SnapshotsClient.SnapshotConflict conflict = dataOrConflict.getConflict();
                        if (conflict != null) {
                            loader.mCurSnapshot = conflict.getSnapshot();
                            loader.mConflictSnapshot = conflict.getConflictingSnapshot();
                            loader.mConflictId = conflict.getConflictId();
                            PlayGamesSnapshotManager.vLog("writeSnapshot -> \u5df2\u4fdd\u5b58\u51b2\u7a81\u4fe1\u606f conflictId=%s",
                                    loader.mConflictId);
                            try {
                                Snapshot conflicting = loader.mConflictSnapshot;
                                if (conflicting != null) {
                                    byte[] bytes = conflicting.getSnapshotContents().readFully();
                                    if (bytes.length > 0) {
                                        result.conflictSnapshotData = new String(bytes, StandardCharsets.UTF_8);
                                    }
                                }
                            } catch (Exception e) {
                                GSDDebug.LogE("gsd_google_play_games", e);
                                PlayGamesSnapshotManager.vLog("writeSnapshot -> \u8bfb\u53d6\u51b2\u7a81\u65b9\u6570\u636e\u5f02\u5e38: %s",
                                        e.getMessage());
                            }
                            result.isConflict = true;
                        } else {
                            PlayGamesSnapshotManager.vLog("writeSnapshot -> conflict \u4e3a null");
                        }
                        result.status = 2;
                    }
                } else {
                    PlayGamesSnapshotManager.vLog("writeSnapshot -> \u91cd\u65b0\u6253\u5f00\u5931\u8d25");
                    result.status = 2;
                }
                // The report and the reset run after every branch of this kind, once status and
                // the conflict fields are final.
                GooglePlayGamesAdapter.getInstance().getGpGamesListener().DoCustomCallBack(com.alibaba.fastjson2.a.e(result));
                result.ToRecycle();
                loader.m_isWriteBytes = false;
                break;
            }
            // Any kind outside 0 to 5 runs the review flow, with first as a ReviewHolder and
            // second as an Activity.
            default:
                ReviewHolder holder = (ReviewHolder) first;
                Activity activity = (Activity) second;
                if (task.isSuccessful()) {
                    GSDDebug.LogD("gsd_google_play_core", "ReviewManager Connection isSuccessful");
                    ReviewInfo result = (ReviewInfo) task.getResult();
                    // The ReviewInfo is stored on the holder, then launchReviewFlow starts for the
                    // same activity. The launch task's completion goes to a new u8_2(1).
                    holder.reviewInfo = result;
                    review.ReviewManager rm = (review.ReviewManager) holder.manager;
                    Task flow = rm.launchReviewFlow(activity, result);
                    flow.addOnCompleteListener(new u8_2(1));
                } else {
                    // When the review info request fails, a failure constant is passed to a
                    // reporting call and the store page is opened for the activity instead.
                    com.moloco.sdk.internal.publisher.i0_2.a(AppConstants.REVIEW_FAILED);
                    GSDDebug.LogD("gsd_google_play_core", "ReviewManager Connection failed");
                    GSDGooglePlayCoreMgr.getInstance();
                    GSDGooglePlayCoreMgr.openStorePage(activity);
                }
                break;
        }
    }


    /**
     * Kind 9 passes first as ek0 and second as a String to ek0.a. Every other kind treats first as
     * a String and second as a ResultCallback for qf1.a, so the roles of the two fields differ
     * between branches.
     */
    @Override
    public void a(mn3 result) {
        switch (kind) {
            case 9:
                ek0.a((ek0) first, (String) second, result);
                return;
            default:
                qf1.a((String) first, (ResultCallback) second, result);
        }
    }
    /**
     * Kind 11 expects second to be a String, and any other kind an int[]. Either way, first as af0
     * and the three arguments go to the matching if0.a overload, whose list is returned directly.
     */
    @Override public List a(int index, l83 group, int[] support) {
        switch (this.kind) {
            case 11:
                return if0.a((af0) this.first, (String) this.second, index, group, support);
            default:
                return if0.a((af0) this.first, (int[]) this.second, index, group, support);
        }
    }
    /**
     * Forwards the drawable, first as f51 and second as x41, to f51.a; kind is not consulted.
     */
    @Override
    public void a(Drawable drawable) {
        f51.a((f51) this.first, (x41) this.second, drawable);
    }

    /**
     * Calls a on first as a kb0 with second as pf2, obj as af_2 and extra; kind is not consulted.
     */
    @Override
    public void a(Object obj, ew0 extra) {
        ((kb0) this.first).a((pf2) this.second, (af_2) obj, extra);
    }

    /**
     * Processes one batch of player events for the listener in obj. It first walks every flag in
     * order to update sessions. It then handles, in a fixed order, timeline metrics, DRM type, the
     * event counter, a pending error, track formats, network type and playback state. Last, it
     * ends all sessions when flag 1028 is present. Platform events carry times relative to
     * startTimeMs and are posted on the listener's executor as DeferredTask kinds 8, 9 and 10. An
     * empty flag set skips the whole body, including the network and state checks.
     */
    @Override
    public void updatePlaybackMetrics(Object obj, EventFlags flags) {
        // first must be the AnalyticsCollector whose eventTimes hold the EventTime for each flag.
        // second is the Player2, which later code casts to PlayerImpl.
        AnalyticsCollector collector = (AnalyticsCollector) this.first;
        Player2 player2 = (Player2) this.second;
        AnalyticsEventListener eventListener = (AnalyticsEventListener) obj;
        // CacheConfig pairs the incoming flags with the collector's EventTime SparseArray. Every
        // flag in the batch needs an entry there, or the requireNonNull below throws.
        CacheConfig callback = new CacheConfig(flags, collector.eventTimes);

        // The listener must be a MetricsListener; other AnalyticsEventListener types throw
        // ClassCastException here.
        MetricsListener player_impl = (MetricsListener) eventListener;
        Objects.requireNonNull(player_impl);

        if (((EventFlags) callback.flags).flags.size() != 0) {
            for (int i = 0; i < ((EventFlags) callback.flags).flags.size(); i++) {
                // Flag 0 reconciles sessions against a new timeline, flag 11 drops sessions
                // finished at a discontinuity, and any other flag has the session manager update
                // its sessions for that event time.
                int eventFlag = ((EventFlags) callback.flags).get(i);
                EventTime eventTime1 = (EventTime) ((SparseArray) callback.eventTimes).get(eventFlag);
                Objects.requireNonNull(eventTime1);
                if (eventFlag == 0) {
                    SessionManager sessionManager = player_impl.sessionManager;
                    // The session manager stays locked for the whole reconciliation, so the
                    // timeline swap, the removals and updateCurrentSession happen as one step for
                    // any code using the same lock.
                    synchronized (sessionManager) {
                        Objects.requireNonNull(sessionManager.listener);
                        // The previous timeline is kept because each session is resolved from the
                        // old timeline to the new one.
                        Timeline timelineBeforeUpdate = sessionManager.currentTimeline;
                        sessionManager.currentTimeline = eventTime1.timeline;
                        Iterator<SessionDescriptor> it = sessionManager.sessions.values().iterator();
                        while (it.hasNext()) {
                            SessionDescriptor session = it.next();
                            // Sessions that survive the timeline change and are not finished stay.
                            if (!session.tryResolveTimeline(timelineBeforeUpdate, sessionManager.currentTimeline)
                                    || session.isFinishedAtEventTime(eventTime1)) {
                                it.remove();
                                // Only sessions marked created are reported finished. A removed
                                // session that is the current one is cleared first, so the current
                                // id is gone before onSessionFinished runs.
                                if (session.isCreated) {
                                    boolean isCurrent = session.sessionId.equals(sessionManager.currentSessionId);
                                    if (isCurrent) {
                                        sessionManager.clearCurrentSession(session);
                                    }
                                    ((MetricsListener) sessionManager.listener).onSessionFinished(eventTime1, session.sessionId);
                                }
                            }
                        }
                        // After pruning, the current session is chosen again for this event time.
                        sessionManager.updateCurrentSession(eventTime1);
                    }
                } else if (eventFlag == 11) {
                    SessionManager sessionManager = player_impl.sessionManager;
                    // discontinuityReason is read before taking the lock, and a reason of 0 is
                    // treated as an automatic transition.
                    int reason = player_impl.discontinuityReason;
                    synchronized (sessionManager) {
                        Objects.requireNonNull(sessionManager.listener);
                        boolean isAutoTransition = (reason == 0);
                        Iterator<SessionDescriptor> it2 = sessionManager.sessions.values().iterator();
                        while (it2.hasNext()) {
                            SessionDescriptor session = it2.next();
                            // Unlike flag 0, sessions are removed only when finished at this event
                            // time, and no timeline resolution is attempted.
                            if (session.isFinishedAtEventTime(eventTime1)) {
                                it2.remove();
                                if (session.isCreated) {
                                    boolean equals = session.sessionId.equals(sessionManager.currentSessionId);
                                    boolean wasActive = isAutoTransition && equals && session.isActive;
                                    if (equals) {
                                        sessionManager.clearCurrentSession(session);
                                    }
                                    ((MetricsListener) sessionManager.listener).onSessionFinished(eventTime1, session.sessionId);
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime1);
                    }
                } else {
                    player_impl.sessionManager.updateSessions(eventTime1);
                }
            }
            // One elapsedRealtime reading serves every event built in this pass, so the error,
            // track, network and state events of one batch share the same time base.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (callback.contains(0)) {
                EventTime eventTime2 = (EventTime) ((SparseArray) callback.eventTimes).get(0);
                Objects.requireNonNull(eventTime2);
                // Timeline metrics are written only while a metrics builder exists; without one,
                // flag 0 has no metrics effect here.
                if (player_impl.metricsBuilder != null) {
                    player_impl.updateTimelineMetrics(eventTime2.timeline, eventTime2.periodId);
                }
            }
            // DRM type is derived only when flag 2 is present and a metrics builder exists.
            if (callback.contains(2) && player_impl.metricsBuilder != null) {
                // player2 must be a PlayerImpl here and in the later casts, or ClassCastException
                // is thrown.
                Iterator it3 = ((PlayerImpl) player2).getCurrentTracks().groups.elementIterator();
                DrmInitData drmInitData = null;
                // First DRM init data found on a selected track.
                search:
                while (it3.hasNext()) {
                    TrackGroupInfo next = (TrackGroupInfo) it3.next();
                    // Groups are searched in iterator order and tracks by index. Only selected
                    // tracks count, and a selected track whose s is null does not end the search.
                    for (int track = 0; track < next.length; track++) {
                        if (next.selected[track]) {
                            drmInitData = next.group.formats[track].s;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                // When no selected track has DRM data, the builder's DRM type is left as it was.
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) player_impl.metricsBuilder;
                    // drmType starts at 1 and is replaced by the first scheme whose UUID is known:
                    // Widevine gives 3, PlayReady 2 and ClearKey 6. Example: for schemes [unknown,
                    // PlayReady, Widevine], the loop stops at index 1 with 2, so the order of the
                    // schemes decides.
                    int drmType = 1;
                    for (int scheme = 0; scheme < drmInitData.e; scheme++) {
                        UUID uuid = drmInitData.b[scheme].c;
                        if (uuid.equals(MediaConstants.WIDEVINE_UUID)) {
                            drmType = 3;
                            break;
                        } else if (uuid.equals(MediaConstants.PLAYREADY_UUID)) {
                            drmType = 2;
                            break;
                        } else if (uuid.equals(MediaConstants.CLEARKEY_UUID)) {
                            drmType = 6;
                            break;
                        }
                    }
                    MetricsCompat.setDrmType(builder, drmType);
                }
            }
            // Flag 1011 only increments reportedEventCount.
            if (callback.contains(1011)) {
                player_impl.reportedEventCount++;
            }
            // A pending error is mapped to an error code and sub-code, reported once and cleared.
            // The conditions are tested in a fixed order, and the first match wins.
            PlaybackException playbackException = player_impl.pendingPlayerError;
            if (playbackException != null) {
                // ioErrorFlag is 1 only when ioErrorType is 4, and it only affects the content
                // type and parser branch.
                int ioErrorFlag = player_impl.ioErrorType == 4 ? 1 : 0;
                ErrorInfo errorInfo;
                int errorCode = playbackException.errorCode;
                // Error code 1001 maps to 20 before any cause is inspected, so such an error needs
                // no cause.
                if (errorCode == 1001) {
                    errorInfo = new ErrorInfo(20, 0, 12);
                } else {
                    // isRendererError and formatSupport are read from the d and h fields of an
                    // ExoPlaybackException. For other PlaybackException types they stay false and
                    // 0.
                    boolean isRendererError = false;
                    int formatSupport = 0;
                    if (playbackException instanceof ExoPlaybackException) {
                        isRendererError = ((ExoPlaybackException) playbackException).d == 1;
                        formatSupport = ((ExoPlaybackException) playbackException).h;
                    }
                    // From here on the cause must be non-null; an error without a cause and
                    // without code 1001 throws NullPointerException.
                    Throwable cause = playbackException.getCause();
                    Objects.requireNonNull(cause);
                    // IOException causes are classified by data source exception type; the
                    // renderer checks further down apply only to causes that are not IOExceptions.
                    if (cause instanceof IOException) {
                        // A bad HTTP response code maps to 5, with the exception's e value as the
                        // sub-code.
                        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                            errorInfo = new ErrorInfo(5, ((HttpDataSource.InvalidResponseCodeException) cause).e, 12);
                        } else if ((cause instanceof HttpDataSource.InvalidContentTypeException) || (cause instanceof ParserException)) {
                            // Example: a ParserException with ioErrorType 4 gives 10, and with any
                            // other ioErrorType it gives 11.
                            errorInfo = new ErrorInfo(ioErrorFlag != 0 ? 10 : 11, 0, 12);
                        } else if ((cause instanceof HttpDataSource.HttpDataSourceException) || (cause instanceof UdpDataSource.UdpDataSourceException)) {
                            // For HTTP and UDP source failures, a network type of 1 gives 3
                            // whatever the nested cause; otherwise the nested cause picks the
                            // code. Example: an HttpDataSourceException wrapping
                            // SocketTimeoutException on network type 2 gives 7.
                            if (ExecutorHolder.getInstance(player_impl.context).getNetworkType() == 1) {
                                errorInfo = new ErrorInfo(3, 0, 12);
                            } else {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new ErrorInfo(6, 0, 12);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new ErrorInfo(7, 0, 12);
                                } else if ((cause instanceof HttpDataSource.HttpDataSourceException) && ((HttpDataSource.HttpDataSourceException) cause).d == 1) {
                                    errorInfo = new ErrorInfo(4, 0, 12);
                                } else {
                                    errorInfo = new ErrorInfo(8, 0, 12);
                                }
                            }
                        } else if (errorCode == 1002) {
                            // Code 1002 maps to 21 only for IOException causes that matched none
                            // of the data source types tested before it.
                            errorInfo = new ErrorInfo(21, 0, 12);
                        } else if (cause instanceof DrmSession.DrmSessionException) {
                            // A DRM session failure is classified by its own cause, which must be
                            // non-null.
                            Throwable drmCause = cause.getCause();
                            Objects.requireNonNull(drmCause);
                            if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                String diagnosticInfo = ((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo();
                                // The diagnostic string is parsed into a sub-code, and
                                // VersionInfo2.mediaDrmErrorCode of that sub-code picks the code:
                                // 6002 gives 24, 6003 gives 28, 6004 gives 25, 6005 gives 26 and
                                // anything else 27. Example: a result of 6004 yields ErrorInfo(25,
                                // subErrorCode, 12).
                                int subErrorCode = VersionInfo2.errorCodeFromDiagnostics(diagnosticInfo);
                                int drmErrorCode;
                                switch (VersionInfo2.mediaDrmErrorCode(subErrorCode)) {
                                    case 6002:
                                        drmErrorCode = 24;
                                        break;
                                    case 6003:
                                        drmErrorCode = 28;
                                        break;
                                    case 6004:
                                        drmErrorCode = 25;
                                        break;
                                    case 6005:
                                        drmErrorCode = 26;
                                        break;
                                    default:
                                        drmErrorCode = 27;
                                        break;
                                }
                                errorInfo = new ErrorInfo(drmErrorCode, subErrorCode, 12);
                            } else if (VersionInfo2.sdkInt >= 23 && (drmCause instanceof MediaDrmResetException)) {
                                // Reached only when sdkInt is at least 23, since
                                // MediaDrmResetException exists from API level 23.
                                errorInfo = new ErrorInfo(27, 0, 12);
                            } else if (drmCause instanceof NotProvisionedException) {
                                errorInfo = new ErrorInfo(24, 0, 12);
                            } else if (drmCause instanceof DeniedByServerException) {
                                errorInfo = new ErrorInfo(29, 0, 12);
                            } else if (drmCause instanceof UnsupportedDrmException) {
                                errorInfo = new ErrorInfo(23, 0, 12);
                            } else if (drmCause instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
                                errorInfo = new ErrorInfo(28, 0, 12);
                            } else {
                                // Any DRM session cause not matched above maps to 30.
                                errorInfo = new ErrorInfo(30, 0, 12);
                            }
                        } else if ((cause instanceof FileDataSource.FileDataSourceException) && (cause.getCause() instanceof FileNotFoundException)) {
                            // A missing file maps to 32 when its own cause is an ErrnoException
                            // with errno EACCES. It maps to 31 otherwise, including when there is
                            // no deeper cause.
                            Throwable fileCause = cause.getCause();
                            Objects.requireNonNull(fileCause);
                            Throwable errnoCause = fileCause.getCause();
                            if (!(errnoCause instanceof ErrnoException) || ((ErrnoException) errnoCause).errno != OsConstants.EACCES) {
                                errorInfo = new ErrorInfo(31, 0, 12);
                            } else {
                                errorInfo = new ErrorInfo(32, 0, 12);
                            }
                        } else {
                            // IOException causes not matched by any branch above map to 9.
                            errorInfo = new ErrorInfo(9, 0, 12);
                        }
                    } else if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                        // For renderer errors, formatSupport picks the code: 0 or 1 gives 35, 3
                        // gives 15 and 2 gives 23. Renderer errors with other values fall through
                        // to the cause checks below.
                        errorInfo = new ErrorInfo(35, 0, 12);
                    } else if (isRendererError && formatSupport == 3) {
                        errorInfo = new ErrorInfo(15, 0, 12);
                    } else if (isRendererError && formatSupport == 2) {
                        errorInfo = new ErrorInfo(23, 0, 12);
                    } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        // Decoder initialization failures map to 13, with a sub-code parsed from
                        // the exception's e field by the same parser used for DRM diagnostics.
                        errorInfo = new ErrorInfo(13, VersionInfo2.errorCodeFromDiagnostics(((MediaCodecRenderer.DecoderInitializationException) cause).e), 12);
                    } else if (cause instanceof MediaCodecDecoderException) {
                        errorInfo = new ErrorInfo(14, ((MediaCodecDecoderException) cause).b, 12);
                    } else if (cause instanceof OutOfMemoryError) {
                        // OutOfMemoryError shares code 14 with decoder failures but carries
                        // sub-code 0.
                        errorInfo = new ErrorInfo(14, 0, 12);
                    } else if (cause instanceof AudioSink.InitializationException) {
                        errorInfo = new ErrorInfo(17, ((AudioSink.InitializationException) cause).b, 12);
                    } else if (cause instanceof AudioSink.WriteException) {
                        errorInfo = new ErrorInfo(18, ((AudioSink.WriteException) cause).b, 12);
                    } else if (cause instanceof MediaCodec.CryptoException) {
                        // Crypto exceptions use the same table as MediaDrm state errors, but the
                        // raw error code is both the table input and the sub-code, with no parsing
                        // step.
                        int errorCode2 = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int cryptoErrorCode;
                        switch (VersionInfo2.mediaDrmErrorCode(errorCode2)) {
                            case 6002:
                                cryptoErrorCode = 24;
                                break;
                            case 6003:
                                cryptoErrorCode = 28;
                                break;
                            case 6004:
                                cryptoErrorCode = 25;
                                break;
                            case 6005:
                                cryptoErrorCode = 26;
                                break;
                            default:
                                cryptoErrorCode = 27;
                                break;
                        }
                        errorInfo = new ErrorInfo(cryptoErrorCode, errorCode2, 12);
                    } else {
                        // Any cause not matched above falls back to 22.
                        errorInfo = new ErrorInfo(22, 0, 12);
                    }
                }

                // The error time is the shared elapsedRealtime reading minus startTimeMs.
                PlaybackErrorEvent errorEvent = MetricsCompat.newErrorEventBuilder()
                        .setTimeSinceCreatedMillis(elapsedRealtime - player_impl.startTimeMs)
                        .setErrorCode(errorInfo.errorCode)
                        .setSubErrorCode(errorInfo.subErrorCode)
                        .setException(playbackException)
                        .build();
                // The event is posted as DeferredTask kind 8 instead of being reported inline.
                // reportPending is raised, and the pending error is cleared so the next batch does
                // not report it again.
                player_impl.executor.execute(new DeferredTask(8, player_impl, errorEvent));
                player_impl.reportPending = true;
                player_impl.pendingPlayerError = null;
            }
            // When the current tracks include at least one video, audio or text track, each
            // missing type with a set format is cleared and reported as a change to no format. A
            // track set with none of the three leaves all formats as they are.
            if (callback.contains(2)) {
                TrackInfo tracks = ((PlayerImpl) player2).getCurrentTracks();
                boolean hasVideo = tracks.containsType(2);
                boolean hasAudio = tracks.containsType(1);
                boolean hasText = tracks.containsType(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo) {
                        if (!Objects.equals(player_impl.currentVideoFormat, null)) {
                            int reason = player_impl.currentVideoFormat == null ? 1 : 0;
                            player_impl.currentVideoFormat = null;
                            // reportTrackChange receives 1 for video, 0 for audio and 2 for text,
                            // the same values used by the pending format branches below.
                            player_impl.reportTrackChange(1, elapsedRealtime, null, reason);
                        }
                    }
                    if (!hasAudio) {
                        if (!Objects.equals(player_impl.currentAudioFormat, null)) {
                            int reason = player_impl.currentAudioFormat == null ? 1 : 0;
                            player_impl.currentAudioFormat = null;
                            player_impl.reportTrackChange(0, elapsedRealtime, null, reason);
                        }
                    }
                    if (!hasText) {
                        if (!Objects.equals(player_impl.currentTextFormat, null)) {
                            int reason = player_impl.currentTextFormat == null ? 1 : 0;
                            player_impl.currentTextFormat = null;
                            player_impl.reportTrackChange(2, elapsedRealtime, null, reason);
                        }
                    }
                }
            }
            // A pending video format is reported only when canReportPendingFormat allows it and
            // its w is not -1; otherwise it stays pending for a later batch.
            if (player_impl.canReportPendingFormat(player_impl.pendingVideoFormat)) {
                ValueHolder pending = player_impl.pendingVideoFormat;
                io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) pending.value;
                if (format.w != -1) {
                    int selectionReason = pending.reason;
                    // A format equal to the current one is not reported again, but the pending
                    // holder is still cleared.
                    if (!Objects.equals(player_impl.currentVideoFormat, format)) {
                        // Example: the first video format with selection reason 0 is reported with
                        // reason 1, while a later change with reason 0 is reported with 0. A
                        // nonzero selection reason is passed through unchanged.
                        int reason = player_impl.currentVideoFormat == null && selectionReason == 0 ? 1 : selectionReason;
                        player_impl.currentVideoFormat = format;
                        player_impl.reportTrackChange(1, elapsedRealtime, format, reason);
                    }
                    player_impl.pendingVideoFormat = null;
                }
            }
            // Audio follows the video rule without the w check, so a pending audio format is
            // consumed as soon as canReportPendingFormat allows.
            if (player_impl.canReportPendingFormat(player_impl.pendingAudioFormat)) {
                ValueHolder pending = player_impl.pendingAudioFormat;
                io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) pending.value;
                int selectionReason = pending.reason;
                if (!Objects.equals(player_impl.currentAudioFormat, format)) {
                    int reason = player_impl.currentAudioFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    player_impl.currentAudioFormat = format;
                    player_impl.reportTrackChange(0, elapsedRealtime, format, reason);
                }
                player_impl.pendingAudioFormat = null;
            }
            // Text formats use the same rule as audio, with track type 2.
            if (player_impl.canReportPendingFormat(player_impl.pendingTextFormat)) {
                ValueHolder pending = player_impl.pendingTextFormat;
                io.bidmachine.media3.common.b_2 format = (io.bidmachine.media3.common.b_2) pending.value;
                int selectionReason = pending.reason;
                if (!Objects.equals(player_impl.currentTextFormat, format)) {
                    int reason = player_impl.currentTextFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    player_impl.currentTextFormat = format;
                    player_impl.reportTrackChange(2, elapsedRealtime, format, reason);
                }
                player_impl.pendingTextFormat = null;
            }
            int networkType;
            // The network type from ExecutorHolder is mapped onto the platform metrics values, and
            // values without a case, such as 6 or 8, become 1. Example: 3 maps to 4 and 7 maps to
            // 3.
            switch (ExecutorHolder.getInstance(player_impl.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // A NetworkEvent is posted as DeferredTask kind 9 only when the mapped type differs
            // from the last one, so batches on an unchanged network post nothing.
            if (networkType != player_impl.currentNetworkType) {
                player_impl.currentNetworkType = networkType;
                NetworkEvent networkEvent = MetricsCompat.newNetworkEventBuilder()
                        .setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - player_impl.startTimeMs)
                        .build();
                DeferredTask networkTask = new DeferredTask(9, player_impl, networkEvent);
                player_impl.executor.execute(networkTask);
            }
            PlayerImpl player_impl2 = (PlayerImpl) player2;
            // isSeeking is cleared whenever the player is not in state 2, so a seek holds the
            // reported state at 5 only while the player stays in state 2.
            if (player_impl2.getPlaybackState() != 2) {
                player_impl.isSeeking = false;
            }
            // verifyThread runs before each read of playbackInfo in this method.
            player_impl2.verifyThread();
            // hasFatalError clears as soon as playbackInfo has no error, but it is only raised
            // when flag 10 is in this batch. An existing error without flag 10 therefore keeps the
            // previous value.
            if (player_impl2.playbackInfo.error == null) {
                player_impl.hasFatalError = false;
            } else if (callback.contains(10)) {
                player_impl.hasFatalError = true;
            }
            // The state is chosen by priority: seeking gives 5, a fatal error 13, and player state
            // 4 gives 11. Player state 3 gives 3, or 9 when suppressed, or 4 without
            // playWhenReady. Other player states keep the previous value, except that state 1
            // after a nonzero previous value gives 12.
            int playbackState = 2;
            int state = player_impl2.getPlaybackState();
            if (player_impl.isSeeking) {
                playbackState = 5;
            } else if (player_impl.hasFatalError) {
                playbackState = 13;
            } else if (state == 4) {
                playbackState = 11;
            } else if (state == 2) {
                int previousState = player_impl.currentPlaybackState;
                // Player state 2 stays 2 when the previous reported state was 0, 2 or 12.
                // Otherwise it becomes 7 without playWhenReady, 10 when playback is suppressed,
                // and 6 otherwise. Example: previous 3 with playWhenReady and suppressionReason 0
                // gives 6.
                if (!(previousState == 0 || previousState == 2 || previousState == 12)) {
                    if (!player_impl2.getPlayWhenReady()) {
                        playbackState = 7;
                    } else {
                        player_impl2.verifyThread();
                        playbackState = player_impl2.playbackInfo.suppressionReason != 0 ? 10 : 6;
                    }
                }
            } else if (state != 3) {
                // Example: state 1 with previous 3 gives 12, while state 1 with previous 0 stays
                // 0.
                playbackState = (state != 1 || player_impl.currentPlaybackState == 0) ? player_impl.currentPlaybackState : 12;
            } else {
                if (player_impl2.getPlayWhenReady()) {
                    player_impl2.verifyThread();
                    playbackState = player_impl2.playbackInfo.suppressionReason != 0 ? 9 : 3;
                } else {
                    playbackState = 4;
                }
            }
            // A PlaybackStateEvent is posted as DeferredTask kind 10 only when the state changed,
            // and reportPending is raised along with it.
            if (player_impl.currentPlaybackState != playbackState) {
                player_impl.currentPlaybackState = playbackState;
                player_impl.reportPending = true;
                PlaybackStateEvent stateEvent = StateEventCompat.newStateEventBuilder()
                        .setState(player_impl.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - player_impl.startTimeMs)
                        .build();
                player_impl.executor.execute(new DeferredTask(10, player_impl, stateEvent));
            }
            // Flag 1028 ends every session: the current one is cleared first, then all are removed
            // and created ones are reported finished. Unlike the earlier branches, a null listener
            // here only skips the report instead of throwing.
            if (callback.contains(1028)) {
                SessionManager sessionManager = player_impl.sessionManager;
                EventTime eventTime3 = (EventTime) ((SparseArray) callback.eventTimes).get(1028);
                Objects.requireNonNull(eventTime3);
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.currentSessionId;
                    if (currentSessionId != null) {
                        SessionDescriptor current = (SessionDescriptor) sessionManager.sessions.get(currentSessionId);
                        // The current session id must map to a stored session, or requireNonNull
                        // throws.
                        Objects.requireNonNull(current);
                        sessionManager.clearCurrentSession(current);
                    }
                    Iterator<SessionDescriptor> it4 = sessionManager.sessions.values().iterator();
                    while (it4.hasNext()) {
                        SessionDescriptor session = it4.next();
                        it4.remove();
                        if (session.isCreated && sessionManager.listener != null) {
                            ((MetricsListener) sessionManager.listener).onSessionFinished(eventTime3, session.sessionId);
                        }
                    }
                }
            }
        }
    }

}
