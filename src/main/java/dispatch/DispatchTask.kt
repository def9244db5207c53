/*
 * Runs one of many deferred calls chosen by an integer kind, so that a single Runnable class can
 * carry up to three arguments to a target that is run later. A task is built with its kind and
 * three untyped slots, and run() casts each slot to the type its branch expects before making its
 * call, so a slot of the wrong type fails with ClassCastException only when the task runs. Kinds 1
 * to 11 reach emoji font loading, playback analytics, DRM, streaming and audio or video event
 * code, while kind 12 and above forward to static methods in the AppLovin SDK. The four fields are
 * set once and only read by run(), so the task keeps no other state between runs.
 */
package dispatch

import analytics.AnalyticsCollector
import analytics.AnalyticsSink
import analytics.QueueTracker
import android.app.Activity
import android.util.Pair
import android.view.View
import android.webkit.WebView
import androidx.browser.customtabs.u_2
import androidx.emoji2.text.m_2
import androidx.emoji2.text.t_2
import androidx.media3.common.Format
import app.requests.MainThreadHandler
import app.requests.ResultInfo
import app.task3.LoadData
import app.task3.MediaEventDispatcher
import app.task3.MediaEventListener
import audio.AudioEventSink
import collect.FixedListBuilder
import collect.ImmutableLists
import com.applovin.impl.a1_2
import com.applovin.impl.e3_2
import com.applovin.impl.e5_2
import com.applovin.impl.f2_2
import com.applovin.impl.f5_2
import com.applovin.impl.g1_2
import com.applovin.impl.g2_2
import com.applovin.impl.h1_2
import com.applovin.impl.h4_2
import com.applovin.impl.i_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n7_2
import com.applovin.impl.n8_2
import com.applovin.impl.p8_2
import com.applovin.impl.r5_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.u4_2
import com.applovin.impl.w0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import drm.DrmEventDispatcher
import drm.DrmEventListener
import emoji.FontLoader
import events.EventForwarder
import fonts.EmojiConfigFactory
import handlers.DefaultMainThreadHandler
import handlers.HandlerDefaults
import java.util.concurrent.ThreadPoolExecutor
import listeners.ListenerTask
import loading.LoadCallback
import player.PeriodQueue
import player.PlaybackImpl
import player.ReuseEvaluation
import player.SourceList
import media.PeriodId
import streaming.ClientListener
import streaming.MessageSender
import streaming.SessionCallback
import streaming.SetupResponse
import platform.PlatformInfo
import video.FrameListener
import video.FrameScheduler
import video.VideoEventSink

/**
 * The fields are vals assigned once in a constructor; each branch of run() decides how many of the
 * three slots it uses and in which order it passes them on.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class DispatchTask : Runnable {
    /**
     * Selects the branch in run(); kind 9 and any value below 0 or above 28 all fall to the else
     * branch.
     */
    @JvmField
    val kind: Int
    /**
     * Usually the receiver or owner of the call; each branch casts it to its own type.
     */
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: String?) {
        // Parameters come in the order kind, first, second, third, and third must be a String?;
        // the other constructor takes kind last, so a caller must match the order of the overload
        // it uses.
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Takes kind last and accepts any type for third, assigning the same four fields as the other
     * constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only the branch for kind runs; the casts happen here, so a mismatched slot throws at run
     * time rather than when the task was built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val handler = first as MainThreadHandler
                val resultInfo = second as ResultInfo
                val errorMessage = third as String
                val mode = MainThreadHandler.DEFAULT_MODE
                handler as DefaultMainThreadHandler
                val shared = HandlerDefaults.SHARED
                throw NullPointerException()
            }
            1 -> {
                // Starts emoji font loading: a config is built from the loader's context, the
                // executor is stored on the config's t_2 under its lock, and config.a is handed a
                // new m_2 built from the callback and executor.
                val loader = first as FontLoader
                val callback = second as LoadCallback
                val threadPoolExecutor = third as ThreadPoolExecutor
                // Any Throwable from creating the config, the t_2 cast or starting the load is
                // reported to the callback, and the executor is shut down so it accepts no further
                // tasks.
                try {
                    val config = EmojiConfigFactory.create(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader: t_2 = config.a as t_2
                    // The write to f is made while holding the lock on d, so it is ordered with
                    // other code that synchronizes on that same object.
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor
                    }
                    config.a.a(m_2(callback, threadPoolExecutor))
                    return
                } catch (th: Throwable) {
                    callback.onFailed(th)
                    threadPoolExecutor.shutdown()
                    return
                }
            }
            2 -> {
                // Pushes a new period queue to the analytics queue tracker: the built list
                // replaces the tracker's queue, its head becomes the playing period, and the
                // current player period is filled in only if not already known.
                val periodQueue = first as PeriodQueue
                val listBuilder = second as FixedListBuilder
                val readingPeriod = third as PeriodId?
                val list = listBuilder.build()
                val collector = periodQueue.analyticsCollector as AnalyticsCollector
                val player = collector.player
                // The player must already be attached to the collector; a null player throws here
                // before the tracker is touched.
                player!!
                val tracker = collector.queueTracker
                tracker.queue = ImmutableLists.copyOf(list)
                // With an empty list the playing and reading periods keep their previous values;
                // with a non-empty list readingPeriod must be non-null or this throws after the
                // queue was already replaced.
                if (!list.isEmpty()) {
                    tracker.playingPeriod = list.get(0) as PeriodId?
                    tracker.readingPeriod = readingPeriod!!
                }
                // Runs after the queue and playing period are set because the lookup reads them;
                // an already known current period is kept as it is.
                if (tracker.currentPlayerPeriod == null) {
                    tracker.currentPlayerPeriod = QueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period)
                }
                // Timelines are refreshed from the player's current timeline on every run, whether
                // or not the list was empty.
                tracker.updateTimelines((player as PlaybackImpl).currentTimeline())
                return
            }
            3 -> {
                // Reports a DRM error through the analytics listener of the forwarder's owner,
                // which must be a SourceList whose listener is an AnalyticsCollector.
                val forwarder = first as EventForwarder
                val pair = second as Pair<*, *>
                val exception = third as Exception?
                val analyticsSink = (forwarder.owner as SourceList).analyticsListener as AnalyticsSink
                // The pair holds the window index first and the optional period id second; a first
                // element that is not an Int fails the cast.
                val windowIndex = pair.first as Int
                val periodId = pair.second as PeriodId?
                (analyticsSink as AnalyticsCollector).onDrmError(windowIndex, periodId, exception)
                return
            }
            4 -> {
                val listenerTask = first as ListenerTask
                val format = second as Format?
                val evaluation = third as ReuseEvaluation?
                when (listenerTask.kind) {

                    // Listener task kind 3 targets an audio sink; every other kind is treated as
                    // video, so the target must match the kind or the cast fails.
                    3 -> {
                        val audioSink = listenerTask.target as AudioEventSink
                        val sdkVersion = PlatformInfo.SDK_INT
                        audioSink.onInputFormatChanged(format, evaluation)
                    }

                    else -> {
                        val videoSink = listenerTask.target as VideoEventSink
                        val sdkVersion = PlatformInfo.SDK_INT
                        videoSink.onVideoInputFormatChanged(format, evaluation)
                    }
                }
                return
            }
            5 -> {
                // Forwards a DRM session manager error with the window index and period id held by
                // the dispatcher; the exception slot must be non-null.
                val eventContext = first as DrmEventDispatcher
                val drmListener = second as DrmEventListener
                val exception = third as Exception
                drmListener.onDrmSessionManagerError(eventContext.windowIndex, eventContext.periodId, exception)
                return
            }
            6 -> {
                // Completes a session setup: the session id is recorded on the client listener,
                // the response's transport is registered under its track id if present, and
                // preparation continues in either case.
                val sessionCallback = first as SessionCallback
                val sessionId = third as String?
                val response = second as SetupResponse
                val clientListener = sessionCallback.owner.listener as ClientListener
                clientListener.sessionId = sessionId
                val transport = response.transport()
                val mediaPeriod = clientListener.mediaPeriod
                // Without a transport the transports map and hasTransport flag stay unchanged, yet
                // continuePreparing below still runs.
                if (transport != null) {
                    val client = mediaPeriod.client
                    val trackId = response.trackId()
                    client.tracker.transports.put(trackId, transport)
                    mediaPeriod.hasTransport = true
                }
                mediaPeriod.continuePreparing()
                return
            }
            7 -> {
                // Only the first and second slots are read here; the third is not consulted.
                val sender = first as MessageSender
                val bytes = second as ByteArray
                try {
                    // A failed write does not reach the caller of run(); while the channel is
                    // open, its listener is told of it.
                    sender.output.write(bytes)
                    return
                } catch (e: Exception) {
                    // On a closed channel the failure is dropped; otherwise the channel's listener
                    // must be set, since it is dereferenced with !!.
                    if (!sender.channel.closed) {
                        sender.channel.listener!!.onSendingFailed(bytes, e)
                    }
                    return
                }
            }
            8 -> {
                // Forwards a downstream format change with the window index and period id held by
                // the dispatcher.
                val eventContext = first as MediaEventDispatcher
                val sourceListener = second as MediaEventListener
                val loadData = third as LoadData
                sourceListener.onDownstreamFormatChanged(eventContext.windowIndex, eventContext.periodId, loadData)
                return
            }
            10 -> {
                // The first slot must still be a FrameScheduler for the cast to pass before the
                // listener's onFrame is called.
                val scheduler = first as FrameScheduler
                val frameListener = second as FrameListener
                frameListener.onFrame()
                return
            }
            11 -> {
                // Routes exactly as kind 4 does: listener kind 3 goes to the audio sink's
                // onInputFormatChanged, all others to the video sink.
                val listenerTask = first as ListenerTask
                val format = second as Format?
                val evaluation = third as ReuseEvaluation?
                when (listenerTask.kind) {

                    3 -> {
                        val audioSink = listenerTask.target as AudioEventSink
                        val sdkVersion = PlatformInfo.SDK_INT
                        audioSink.onInputFormatChanged(format, evaluation)
                    }

                    else -> {
                        val videoSink = listenerTask.target as VideoEventSink
                        val sdkVersion = PlatformInfo.SDK_INT
                        videoSink.onVideoInputFormatChanged(format, evaluation)
                    }
                }
                return
            }
            12 -> {
                // Kinds 12 to 28 and the else branch each pass the slots to one static method, and
                // every cast is to a nullable type, so null slots are passed through unchanged.
                a1_2.b(first as a1_2?, second as w0_2?, third as Activity?)
                return
            }
            13 -> {
                // The third slot is passed before the second here, following the parameter order
                // of n rather than slot order.
                com.applovin.impl.adview.a.n(first as com.applovin.impl.adview.a?, third as String?, second as String?)
                return
            }
            14 -> {
                g1_2.d(first as g1_2?, second as List<Nothing>?, third as u_2?)
                return
            }
            15 -> {
                g1_2.c(first as g1_2?, second as h1_2?, third as u_2?)
                return
            }
            16 -> {
                g2_2.a(first as g2_2?, second as f2_2?, third as List<Nothing>?)
                return
            }
            17 -> {
                // As in kind 13, the third slot comes before the second in this call.
                h4_2.d(first as h4_2?, third as String?, second as Runnable?)
                return
            }
            18 -> {
                h4_2.f(first as h4_2?, second as View?, third as List<Nothing>?)
                return
            }
            19 -> {
                MaxAdViewImpl.l(first as MaxAdViewImpl?, second as com.applovin.impl.mediation.ads.a.a_2?, third as i_2?)
                return
            }
            20 -> {
                MaxFullscreenAdImpl.b_2.b(first as MaxFullscreenAdImpl.b_2?, second as e3_2?, third as MaxAd?)
                return
            }
            21 -> {
                // The third slot goes before the second, so the MaxError sits in second even
                // though it is the last argument.
                MaxFullscreenAdImpl.b_2.c(first as MaxFullscreenAdImpl.b_2?, third as String?, second as MaxError?)
                return
            }
            22 -> {
                // The first slot is cast to com.applovin.impl.sdk.l_2, not to n7_2, and third is
                // passed before second.
                n7_2.b(first as com.applovin.impl.sdk.l_2?, third as String?, second as com.applovin.impl.sdk.ad.b_2?)
                return
            }
            23 -> {
                n8_2.d(first as n8_2?, second as com.applovin.impl.sdk.network.e_2?, third as AppLovinPostbackListener?)
                return
            }
            24 -> {
                // The first slot is a WebView, and third is passed before second.
                p8_2.f(first as WebView?, third as String?, second as u4_2?)
                return
            }
            25 -> {
                r5_2.e(first as r5_2?, second as f5_2?, third as e5_2.a?)
                return
            }
            26 -> {
                AppLovinAdServiceImpl.b(first as AppLovinAdServiceImpl?, second as AppLovinError?,
                        third as AppLovinAdLoadListener?)
                return
            }
            27 -> {
                // The ad comes from the third slot and the listener from the second, the reverse
                // of kind 26 where the error is second and the listener third.
                val appLovinAdServiceImpl = first as AppLovinAdServiceImpl?
                val appLovinAdLoadListener = second as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.f(appLovinAdServiceImpl, third as AppLovinAd?, appLovinAdLoadListener)
                return
            }
            28 -> {
                com.applovin.impl.sdk.d_2.a(first as com.applovin.impl.sdk.d_2?, second as com.applovin.impl.sdk.ad.b_2?,
                        third as com.applovin.impl.sdk.d_2.b_2?)
                return
            }
            else -> {
                // Also handles kind 9, which has no branch of its own, and any kind outside 0 to
                // 28.
                com.applovin.impl.sdk.network.b_2.a(first as com.applovin.impl.sdk.network.b_2?,
                        second as com.applovin.impl.sdk.network.d_2?, third as AppLovinPostbackListener?)
                return
            }
        }
    }
}
