/*
 * Adapts one stored target object to many unrelated callback interfaces, and an integer kind fixed
 * at construction tells the multi-use methods which cast and action apply. Each method casts
 * target to the type its use expects and forwards the work. The creator must therefore pair a
 * target type with a kind the invoked method handles, or a ClassCastException follows. Uses span
 * media playback (sample clamping, codec matching, track lists, player events, subtitle buffers),
 * a gzip JSON POST, event-store database jobs, task results, window insets and ad request
 * parameters.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.media3.common.Metadata;

import com.applovin.impl.j5_2;
import com.applovin.impl.u8_2;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.norbenor.util.GSDBundle;
import com.norbenor.util.debug.GSDDebug;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.ui.AdActivity;

import goods.show.sorting.puzzle.beauty.game.R;

import support.MultiFunction;

import io.bidmachine.LabelData;
import io.bidmachine.PrivacySheetData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import collect.Comparison;
import collect.FixedList;
import collect.FixedListBuilder;

import app.mapping.Mapper;
import app.media.ActivityHelperState;
import app.dispatch2.LeaderboardHelper;
import app.dispatch2.PlayGamesSnapshotManager;
import firebase.config.RemoteConfigHelper;
import notification.EventType;
import constants.AppConstants;
import services.ServiceLocator;
import logging.AppLog;

import action.ValueAction;
import adrequest.RequestParams;
import adview.AdViewController;
import cache.CacheProgressListener;
import callback.LongBoundFunction;
import cct.HttpRequest;
import cct.HttpResponse;
import cct.TransportBackend;
import clock.TimeSource;
import common.TimeUtils;
import cuesdecoder.CuesDecoder;
import cuesdecoder.DecoderOutput;
import decoder.OutputBuffer;
import decoder.OutputBufferOwner;
import download.DownloadProgressListener;
import download.DownloadTask;
import download.ProgressiveDownloader;
import encoding.Encoding;
import eventstore.CleanupStore;
import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.MetricsStore;
import eventstore.StoreFunction;
import eventstore.StoreOperation;
import exoplayer.PlayerComponent;
import exoplayer.PlayerImpl;
import extractor.StreamMetadata;
import extractor.TimestampConverter;
import guard.CriticalSection;
import logresponse.LogResponse;
import mediacodec.CodecInfo;
import mediacodec.CodecScorer;
import mediacodec.CodecUtil;
import mediautil.ListenerEvent;
import mediautil.MediaUtil;
import mediautil.ValueConsumer;
import metrics.ClientMetrics;
import params.ParamsBase;
import player.DeviceInfo;
import player.MediaMetadata;
import player.PlayerListener;
import player.TrackGroup;
import player.TrackSelectionParameters;
import player.VideoSize;
import subtitle.CueWriter;
import subtitle.EncodedSample;
import subtitle.SubtitleOutputBuffer;
import subtitle.TimedCues;
import text.CueGroup;
import transport.TransportContext;
import upload.Uploader;
import upload.WorkInitializer;
import upload.WorkScheduler;

public final class MultiTargetCallback implements ListenerEvent, CodecScorer, CacheProgressListener, androidx.media3.exoplayer.trackselection.q_2, TimestampConverter, ValueConsumer,
        OutputBufferOwner, Mapper, com.applovin.impl.sdk.d_2.b_2,
        EventListener.Factory, CriticalSection, StoreFunction, InsetsListener, OnCompleteListener, ValueAction, OnSuccessListener {
    /**
     * Chooses the branch in the methods that switch on it, and the other methods ignore it. The
     * numbers are per method: kind 0 means a different thing in onSuccess, onApplyWindowInsets,
     * onComplete and execute(Object), and any unlisted value takes that method's default branch.
     */
    public final int kind;

    /**
     * Receives every forwarded call; its runtime type must match the cast made for the method and
     * kind in use.
     */
    public final Object target;

    public MultiTargetCallback(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    /**
     * Multiplies j by sampleRate before dividing by 1,000,000, so integer division drops only the
     * final fraction, then clamps the result to 0 through totalSamples - 1. Example: j = 2,500,000
     * at 44,100 gives 110,250, which is clamped to 99,999 when totalSamples is 100,000.
     */
    @Override
    public long clampPosition(long j) {
        return MediaUtil.constrain(j * ((StreamMetadata) target).sampleRate / 1000000L,
                0L,
                ((StreamMetadata) target).totalSamples - 1L);
    }

    /**
     * Scores 1 when the codec's mimeType equals the format's n or the alternative MIME type
     * CodecUtil derives, and isFormatSupported(format, false) also holds; otherwise it scores 0.
     * The ternary binds last, and isFormatSupported is not called when neither type matches.
     */
    @Override
    public int matches(Object o) {
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) target;
        CodecInfo info = (CodecInfo) o;
        Pattern profilePattern = CodecUtil.PROFILE_PATTERN;
        // getClass here and in later methods only dereferences the object, so a null object throws
        // NullPointerException at that point.
        info.getClass();
        String sampleMimeType = format.n;
        String mimeType = info.mimeType;
        return (mimeType.equals(sampleMimeType) || mimeType.equals(CodecUtil.getAlternativeMimeType(format)))
                && info.isFormatSupported(format, false) ? 1 : 0;
    }

    @Override
    public void a(com.applovin.impl.sdk.d_2.a update) {
        com.applovin.impl.sdk.e_2.c(((com.applovin.impl.sdk.e_2) target), update);
    }

    /**
     * Builds one h_2 entry per track, in track order, from i, the group, the track index, the k_2
     * parameters held in target and that track's support value. An empty group gives an empty
     * list.
     */
    @Override
    public FixedList f(int i, TrackGroup trackGroup, int[] supports) {
        androidx.media3.exoplayer.trackselection.k_2 parameters = (androidx.media3.exoplayer.trackselection.k_2) target;
        Comparison ordering = androidx.media3.exoplayer.trackselection.t_2.k;
        FixedListBuilder builder = FixedList.builder();
        // supports needs at least trackGroup.length entries, or indexing throws partway through
        // the loop.
        for (int index = 0; index < trackGroup.length; index++) {
            builder.add(new androidx.media3.exoplayer.trackselection.h_2(i, trackGroup, index, parameters, supports[index]));
        }
        return builder.build();
    }

    /**
     * Kind 19 forwards to a static helper, kind 22 sends an HttpRequest and returns an
     * HttpResponse, and any other kind fills the target Map from a Cursor and returns null.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 19:
                return com.applovin.impl.sdk.ad.b_2.C(((Mapper) target),
                        (j5_2) o);
            case 22:
                // Checked exceptions from anywhere in this case, including openConnection and
                // getResponseCode, reach the outer catch and pass through rethrow unwrapped, so
                // apply does not have to declare them.
                try {
                    TransportBackend backend = (TransportBackend) target;
                    HttpRequest request = (HttpRequest) o;
                    backend.getClass();
                    URL url = request.url;
                    String tag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Redirects are not followed automatically because 301, 302 and 307 are handed
                    // back to the caller below. The connect timeout is fixed at 30,000 ms, and the
                    // read timeout comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the GZIP stream finishes its data
                    // before the connection stream closes, and the body is complete before
                    // getResponseCode runs.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        AppLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        AppLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpResponse(400, null, 0L);
                    }
                    // A failure while reading the status happens outside the inner try, so it goes
                    // to the outer rethrow.
                    int responseCode = connection.getResponseCode();
                    String statusTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    AppLog.debug("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    AppLog.debug("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Only these three codes count as redirects. Location becomes the returned
                    // URL, and a missing or malformed header makes new URL throw into the outer
                    // catch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status, other 2xx codes included, returns without reading
                    // the body.
                    if (responseCode != 200) {
                        return new HttpResponse(responseCode, null, 0L);
                    }
                    // The body is gunzipped only when Content-Encoding is exactly gzip. Its parsed
                    // waitMillis is returned with the status, and both input streams close on
                    // exit.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long waitMillis = LogResponse.fromReader(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                        return new HttpResponse(responseCode, null, waitMillis);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            // Each row gives an id in column 0 and two strings in columns 1 and 2, and rows
            // sharing an id share one Set. Example: rows (7, a, x), (7, b, y), (9, a, x) map 7 to
            // two entries and 9 to one.
            default:
                Map map = (Map) target;
                Cursor cursor = (Cursor) o;
                Encoding encoding = EventStore.ENCODING;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // id is boxed to Long for get and put, so the map must use Long keys; Integer
                    // keys would never match.
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(id, set);
                    }
                    set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    /**
     * default is listed first but covers only kinds other than 0 and 1; it forwards an app-set ID
     * result to the platform target's static helper. Kinds 0 and 1 launch the received Intent from
     * the helper's activity.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            default:
                com.vungle.ads.internal.platform.AndroidPlatform
                        .a((com.vungle.ads.internal.platform.AndroidPlatform) target,
                                (AppSetIdInfo) result);
                break;

            case 0: {
                LeaderboardHelper f = (LeaderboardHelper) target;
                Intent intent = (Intent) result;
                f.getClass();
                try {
                    // Request code 9005 marks this launch for the result callback. pendingResume
                    // is set only after the launch returns, so a failed launch is just logged.
                    f.activity.startActivityForResult(intent, 9005);
                    locator.ServiceLocator.getActivityHelper().pendingResume = true;
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_google_play_games", e);
                }
                break;
            }

            case 1: {
                LeaderboardHelper f = (LeaderboardHelper) target;
                Intent intent = (Intent) result;
                f.getClass();
                try {
                    // Works as kind 0 does, but with request code 9004 and an added event push.
                    f.activity.startActivityForResult(intent, 9004);
                    locator.ServiceLocator.getActivityHelper().pendingResume = true;
                    GSDBundle bundle = GSDBundle.obtainWith(AppConstants.EVENT_PARAM_KEY, AppConstants.EVENT_PARAM_VALUE);

                    ServiceLocator.getEventManager().pushEventWithData(EventType.FirebaseEvent, "47076e82d3fbe5986145c25e345d23a7",
                            AppConstants.EVENT_NAME, bundle);
                    // The pooled bundle is recycled right after the push. If the push throws,
                    // recycle is skipped and the exception is logged.
                    bundle.recycle();
                } catch (Exception e) {
                    GSDDebug.LogE("gsd_google_play_games", e);
                }
                break;
            }
        }
    }

    /**
     * Kinds 0 and 1 go to the two web-view helpers and any other kind goes to the ad activity
     * helper; the insets the helper returns are passed back.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        return switch (kind) {
            case 0 -> AndroidWebViewContainer.b((AndroidWebViewContainer) target, v, insets);
            case 1 ->
                    com.unity3d.services.core.webview.WebView.a((com.unity3d.services.core.webview.WebView) target, v, insets);
            default -> AdActivity.a((com.vungle.ads.internal.ui.AdActivity) target, v, insets);
        };
    }

    /**
     * Arrow cases never fall through. Each kind reports one change to the listener, and any kind
     * outside 2 to 7 reports a video size change.
     */
    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 2 -> {
                TrackSelectionParameters parameters = (TrackSelectionParameters) target;
                PlayerListener listener = (PlayerListener) o;
                int playerDefault = PlayerImpl.DEFAULT_VALUE;
                listener.onTrackSelectionParametersChanged(parameters);
            }
            case 3 -> {
                MediaMetadata mediaMetadata = (MediaMetadata) target;
                PlayerListener listener = (PlayerListener) o;
                int playerDefault = PlayerImpl.DEFAULT_VALUE;
                listener.onMediaMetadataChanged(mediaMetadata);
            }

            // Kind 4 reads the player's mediaMetadata at call time, so each listener sees the
            // current value rather than one captured at construction.
            case 4 ->
                    ((PlayerListener) o).onMediaMetadataChanged(((PlayerComponent) target).player.mediaMetadata);
            case 5 -> ((PlayerListener) o).onMetadata((Metadata) target);

            case 6 ->
                    ((PlayerListener) o).onCues((CueGroup) target);

            case 7 ->
                    ((PlayerListener) o).onDeviceInfoChanged((DeviceInfo) target);

            default -> ((PlayerListener) o).onVideoSizeChanged((VideoSize) target);
        }
    }

    /**
     * Clears the buffer before returning it to availableOutputs for reuse; the item must be a
     * DecoderOutput or the cast fails.
     */
    @Override
    public void onItem(OutputBuffer item) {
        CuesDecoder decoder = (CuesDecoder) target;
        SubtitleOutputBuffer buffer = (DecoderOutput) item;
        decoder.getClass();
        buffer.clear();
        decoder.availableOutputs.add(buffer);
    }

    /**
     * Every cue group is encoded and kept in samples. It is written out immediately only if no
     * start time is set, or the cue starts at or after it, or the cue ends after it.
     */
    @Override
    public void accept(Object o) {
        CueWriter writer = (CueWriter) target;
        TimedCues timedCues = (TimedCues) o;
        writer.getClass();
        long startTimeUs = timedCues.startTimeUs;
        FixedList cues = timedCues.cues;
        long durationUs = timedCues.durationUs;
        // Encoding comes before the time check, so every group is encoded and kept in samples even
        // when it is not written now.
        byte[] data = writer.encoder.encode(durationUs, cues);
        EncodedSample sample = new EncodedSample(startTimeUs, data);
        writer.samples.add(sample);
        long outputStartTimeUs = writer.outputStartTimeUs;
        // A cue is written when the start time is unset, when it starts at or after
        // outputStartTimeUs, or when it ends strictly after it. Example with 1,000,000: start
        // 800,000 plus duration 300,000 ends at 1,100,000 and is written. Start 500,000 plus
        // 500,000 ends exactly at 1,000,000 and is only kept.
        if (outputStartTimeUs == TimeUtils.TIME_UNSET || timedCues.startTimeUs >= outputStartTimeUs
                || startTimeUs + durationUs > outputStartTimeUs) {
            writer.write(sample);
        }
    }

    /**
     * Without a listener nothing happens. Otherwise the counts and a percentage go to the
     * listener, which must be a DownloadTask.
     */
    @Override
    public void onProgress(long totalLength, long bytesDone, long newBytes) {
        DownloadProgressListener progressListener =
                ((ProgressiveDownloader) target).progressListener;
        if (progressListener != null) {
            // The percent is the float bytesDone * 100 / totalLength, or -1 when the length is
            // unknown (-1) or zero, which avoids division by zero. Example: 250 of 1,000 bytes
            // gives 25.0.
            float progress = totalLength != -1L && totalLength != 0L ?
                    bytesDone * 100.0F / totalLength : -1.0F;
            ((DownloadTask) progressListener).onProgress(totalLength, bytesDone, progress);
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.b((EventListener) target, call);
    }

    /**
     * Kind 0 handles a remote-config fetch result. default, though listed first, handles the task
     * that fetches the saved-games selection Intent.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            default:
                PlayGamesSnapshotManager k = (PlayGamesSnapshotManager) target;
                k.getClass();
                // On success the selection UI is launched with request code 9009. On failure a
                // status code is taken only from an ApiException, and it stays 0 otherwise; it is
                // then logged with the localized error text.
                if (task.isSuccessful()) {
                    PlayGamesSnapshotManager.vLog("showSavedGamesUI -> 分支: 获取 Intent 成功，启动选择 UI");
                    Intent intent = (Intent) task.getResult();
                    k.m_activity.startActivityForResult(intent, 9009);
                } else {
                    PlayGamesSnapshotManager.vLog("showSavedGamesUI -> 分支: 获取 Intent 失败");
                    Exception exception = task.getException();
                    String message = k.m_activity.getString(R.string.show_snapshots_error);
                    int statusCode = 0;
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        statusCode = apiException.getStatusCode();
                    }

                    GSDDebug.LogD("gsd_google_play_games", "Error: " + k.m_activity.getString(R.string.status_exception_error,
                            message, statusCode, exception));
                    // Only these three codes also show a short toast with their branch's message;
                    // any other status, including 0, is only logged.
                    if (statusCode == 26570) {
                        GSDDebug.LogD("gsd_google_play_games", "Error: Snapshot not found");
                        Toast.makeText(k.m_activity.getBaseContext(), "Error: Snapshot not found", Toast.LENGTH_SHORT)
                                .show();
                    } else if (statusCode == 26572) {
                        GSDDebug.LogD("gsd_google_play_games", "Error: Snapshot contents unavailable");
                        Toast.makeText(k.m_activity.getBaseContext(), "Error: Snapshot contents unavailable",
                                Toast.LENGTH_SHORT).show();
                    } else if (statusCode == 26575) {
                        GSDDebug.LogD("gsd_google_play_games", "Error: Snapshot folder unavailable");
                        Toast
                                .makeText(k.m_activity.getBaseContext(), "Error: Snapshot folder unavailable.",
                                        Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 0:
                RemoteConfigHelper f2 = (RemoteConfigHelper) target;
                f2.getClass();
                // A successful fetch applies the config whether or not values changed; the Boolean
                // only feeds the log.
                if (task.isSuccessful()) {
                    boolean updated = ((Boolean) task.getResult()).booleanValue();
                    GSDDebug.LogD("gsd_firebase",
                            "FirebaseRemoteConfig Config params updated: ", GSDDebug.LogStr(updated));
                    f2.applyRemoteConfig(null);
                } else {
                    // The counter is incremented before the check, so if it starts at 0 the first
                    // three failures each refetch. The fourth failure gives up and applies the
                    // config with null, as success does.
                    ++f2.fetchAttempts;
                    if (f2.fetchAttempts <= 3) {
                        f2.fetchRemoteConfig();
                        GSDDebug
                                .LogD("gsd_firebase",
                                        "FirebaseRemoteConfig Config params updated: Fetch failed reconnect times ",
                                        GSDDebug.LogStr(f2.fetchAttempts));
                    } else {
                        GSDDebug.LogD("gsd_firebase", "FirebaseRemoteConfig Config params updated: Fetch failed");
                        f2.applyRemoteConfig(null);
                    }
                }
                break;
        }

    }

    /**
     * Kinds 0 and 1 put the data in the request's parameter map under adLabel or privacySheet. Any
     * other kind passes the string and the controller itself to the controller's callback.
     */
    @Override
    public void execute(Object o) {
        switch (kind) {
            case 0: {
                ParamsBase params = (RequestParams) target;
                LabelData data = (LabelData) o;
                params.getParams().put("adLabel", data);
                return;
            }
            case 1: {
                ParamsBase params = (RequestParams) target;
                PrivacySheetData data = (PrivacySheetData) o;
                params.getParams().put("privacySheet", data);
                return;
            }
            default: {
                AdViewController controller = (AdViewController) target;
                String value = (String) o;
                controller.callback.onValue(controller, value);
                return;
            }
        }
    }

    @Override
    public Object execute() {
        Uploader loader;
        switch (kind) {
            case 23:
                EventStore k2b = (EventStore) ((CleanupStore) target);
                // The cutoff is the clock time minus cleanupAge; for example, 1,000,000,000 minus
                // 86,400,000 gives 913,600,000. LongBoundFunction variant 1 runs on it in a
                // transaction, and its Integer is returned.
                long min = ((TimeSource) k2b.clock).getTime() - k2b.config.cleanupAge;
                return ((Integer) k2b.inTransaction(new LongBoundFunction(k2b, min, 1))).intValue();
            case 24:
                loader = (Uploader) target;
                EventStore db = (EventStore) loader.eventStore;
                db.getClass();
                db.inTransaction(new StoreOperation(db, 0));
                return null;
            case 25:
                EventStore k2a = (EventStore) ((MetricsStore) target);
                k2a.getClass();
                int metricsDefault = ClientMetrics.DEFAULT_VALUE;
                ActivityHelperState helperState = new ActivityHelperState(5);
                Map droppedCounts = new HashMap();
                SQLiteDatabase database = k2a.getDatabase();
                // setTransactionSuccessful is reached only if withCursor returns, and
                // endTransaction in finally always runs. So an exception ends the transaction
                // unmarked and propagates before the return.
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    // withCursor gets the query result and MultiFunction variant 12, built over
                    // the store, droppedCounts and helperState; its result is returned as
                    // ClientMetrics.
                    metrics = (ClientMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new MultiFunction(k2a, droppedCounts, helperState, 12));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();

                }
                return metrics;
            default:
                WorkInitializer service = (WorkInitializer) target;
                EventStore k2 = (EventStore) service.store;
                k2.getClass();
                // Schedules, with arguments 1 and false, each transport context that u8_2 variant
                // 14 yields inside a transaction; an empty result schedules nothing.
                for (TransportContext transportContext :
                        (Iterable<TransportContext>) k2.inTransaction(new u8_2(14))) {
                    ((WorkScheduler) service.scheduler).schedule(transportContext, 1, false);
                }
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast lets the original throwable, checked or not, be
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e), and nothing is ever returned.
        throw (T) thrown;
    }

}
