/*
 * Wraps three untyped arguments and an integer id, so that many different deferred calls can share
 * one Runnable class. At run time the id picks a branch, which casts the arguments to the types
 * that branch expects. The branches start ad loads and shows, feed player analytics, synchronize
 * surfaces, forward viewability events, clear queues and open links. The caller must pass
 * arguments of the types the chosen id expects, or the cast throws ClassCastException when the
 * task runs. Id 10 and every id without its own branch fall into the final vu1 branch.
 */
package io.bidmachine

import adcore.AdController
import analytics.AnalyticsCollector
import app.player.events.PeriodResolver
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import audio.AudioEventDispatcher
import checks.CommonUtils
import cleanup.PendingQueue
import collections.ImmutableListUtil
import collections.ListBuilder
import com.ironsource.eh_2
import drm.ErrorListener
import drm.EventContext
import errors.AdError
import events.FormatEvent
import gam.GamAdCache
import gam.GamShowCallback
import gam.GamShowListener
import gam.InternalGamLoader
import gam.InternalGamShower
import helpers.LinkOpenListener
import helpers.UiExecutor
import internalad.InternalAdLoadCallback
import internalad.InternalAdLoadListener
import internalad.InternalAdLoader
import internalad.InternalAdShowCallback
import internalad.InternalAdShowListener
import internalad.InternalAdShower
import loading.LoadListener
import measurement.ActionEvent
import app.util.MiscUtils
import platform.DeviceUtil
import playback.DecoderEvaluation
import playback.LoadErrorRelay
import playback.PlayerComponentListener
import playback.PlayerEventRelay
import media.playback.PlayerImpl
import playerapi.RenderState
import render.RenderEventDispatcher
import render.RenderListener
import render.VideoEventListener
import requests.CacheEntryTask
import results.ResultRunnable
import app.task2.CountdownRunnable
import wk.MediaPeriodId
import app.dialog.SurfaceSyncHelper
import tracking.ViewabilityCallback
import utils.ErrorLogger
import app.media.ReviewHolder
import viewability.ViewabilityTracker
import views.TrackedAdView
import yads.bu1
import yads.cl_2
import yads.co1
import yads.cp1
import yads.do1
import yads.fm3
import yads.gk3
import yads.in1
import yads.jm3
import yads.l00
import yads.nx0
import yads.o51
import yads.pk0
import yads.qk0
import yads.un1
import yads.va0
import yads.vu1
import yads.zn1

/**
 * Runs one of several actions, selected by [taskId], on the three stored arguments.
 */
class DispatchTask2 : Runnable {
    /**
     * Picks the branch in run, and so fixes how first, second and third are interpreted.
     */
    @JvmField
    val taskId: Int

    /**
     * What first, second and third hold depends entirely on taskId, for example a loader, a
     * context and a listener for id 2.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(context: Context?, url: String?, listener: LinkOpenListener?) {
        // This link-opening constructor always uses id 17. It stores the url in first and the
        // context in second, which is the order branch 17 reads them back.
        taskId = 17
        second = context
        first = url
        third = listener
    }

    /**
     * Generic constructor: the three arguments are stored in the order given, and the id comes
     * last.
     */
    constructor(first: Any?, second: Any?, third: Any?, taskId: Int) {
        this.taskId = taskId
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
        when (taskId) {
            0 -> BidMachine.obtainBidToken(first as BidTokenCallback, second as Context, third as AdPlacementConfig)
            1 -> {
                val cache = first as GamAdCache
                val task = second as CacheEntryTask
                val adsFormat = third as AdsFormat
                val counter = GamAdCache.counter
                // The cache task runs before its key is read, and the key is then removed from the
                // map for this format.
                task.run()
                val key = task.key as String
                // The removal holds cache.lock, so it does not interleave with other code that
                // synchronizes on the same lock.
                synchronized(cache.lock) {
                    @Suppress("UNCHECKED_CAST")
                    val map = cache.formatMap.get(adsFormat) as MutableMap<Any?, Any?>?
                    if (map != null) {
                        // If no map exists for the format, there is nothing to remove and the
                        // branch does nothing more.
                        map.remove(key)
                    }
                }
            }
            2 -> {
                val loader = first as InternalGamLoader
                val context = second as Context
                val listener = third as LoadListener
                try {
                    // State is set before load is called, so it is already 2 if load throws right
                    // away.
                    loader.state = 2
                    loader.load(context, listener)
                } catch (th: Throwable) {
                    ErrorLogger.log(th)
                    AdError.of("Exception loading InternalGAM object", th)
                    // A load exception is logged and reported through onLoadFailed, so it does not
                    // escape run.
                    listener.onLoadFailed()
                }
            }
            3 -> {
                val shower = first as InternalGamShower
                val activity = second as Activity
                val listener = third as GamShowListener
                try {
                    // State becomes 4 before show, so it holds even if show throws.
                    shower.state = 4
                    shower.show(activity, listener)
                } catch (th: Throwable) {
                    ErrorLogger.log(th)
                    // This failure path needs the listener to be a GamShowCallback whose
                    // controller is an AdController, because the error is delivered through that
                    // controller's callback.
                    val error = AdError.of("Exception showing InternalGAM object", th)
                    ((listener as GamShowCallback).controller as AdController).callback.processShowFail(error)
                }
            }
            4 -> {
                val loader = first as InternalAdLoader
                val context = second as Context
                val listener = third as InternalAdLoadListener
                try {
                    loader.state = 2
                    loader.load(context, listener)
                } catch (th: Throwable) {
                    ErrorLogger.log(th)
                    // A load exception becomes an AdError and is passed with the loader to
                    // onLoadFailed, which needs the listener to be an InternalAdLoadCallback.
                    val error = AdError.of("Exception loading InternalAd object", th)
                    (listener as InternalAdLoadCallback).onLoadFailed(loader, error)
                }
            }
            5 -> {
                val shower = first as InternalAdShower
                val activity = second as Activity
                val listener = third as InternalAdShowListener
                try {
                    shower.state = 4
                    shower.show(activity, listener)
                } catch (th: Throwable) {
                    ErrorLogger.log(th)
                    // Show failures go to processShowFail on the controller behind the
                    // InternalAdShowCallback listener.
                    val error = AdError.of("Exception showing InternalAd object", th)
                    ((listener as InternalAdShowCallback).controller as AdController).callback.processShowFail(error)
                }
            }
            // Rebuilds the analytics media-period queue from the built list. For example, list [A,
            // B] with old period O makes A pending and O previous. An empty list leaves both
            // unchanged.
            6 -> {
                val relay = first as PlayerEventRelay
                val builder = second as ListBuilder
                val oldMediaPeriodId = third as MediaPeriodId
                val list = builder.build()
                val analyticsCollector = relay.collector as AnalyticsCollector
                val player = analyticsCollector.player
                val queue = analyticsCollector.queue
                queue.repeatMode = ImmutableListUtil.copyOf(list)
                if (!list.isEmpty()) {
                    queue.pendingPeriod = list.get(0) as MediaPeriodId
                    queue.previousPeriod = oldMediaPeriodId
                }
                // The playing period is resolved only when none is set yet, using the new list,
                // the pending period and the queue's timeline.
                if (queue.playingPeriod == null) {
                    queue.playingPeriod = PeriodResolver.resolvePlayingPeriod(player, queue.repeatMode, queue.pendingPeriod, queue.timeline)
                }
                // The queue is refreshed last, against the player's current timeline, after all
                // its fields are set.
                queue.update((player as PlayerImpl).currentTimeline())
            }
            // The Pair carries the window index first and the media period id second, and both are
            // passed to onPeriodError along with the exception.
            7 -> {
                val relay = first as LoadErrorRelay
                val failure = second as Pair<*, *>
                val exception = third as Exception
                val listener = relay.owner.analytics
                val windowIndex = failure.first as Int
                val mediaPeriodId = failure.second as MediaPeriodId
                (listener as AnalyticsCollector).onPeriodError(windowIndex, mediaPeriodId, exception)
            }
            // Reports a format change to analytics as event 1009, with a FormatEvent whose last
            // argument is 1. Branch 12 sends the same kind of event as 1017 with 0.
            8 -> {
                val dispatcher = first as AudioEventDispatcher
                val format = second as io.bidmachine.media3.common.b_2
                val evaluation = third as DecoderEvaluation
                val componentListener = dispatcher.listener as PlayerComponentListener
                val sdkVersion = DeviceUtil.sdkVersion
                val player = componentListener.player
                val analyticsCollector = player.analyticsCollector as AnalyticsCollector
                val eventTime = analyticsCollector.createEventTime()
                analyticsCollector.sendEvent(eventTime, 1009, FormatEvent(eventTime, format, evaluation, 1))
            }
            // Forwards the error together with the window index and media period id held by the
            // event context.
            9 -> {
                val eventContext = first as EventContext
                val listener = second as ErrorListener
                val exception = third as Exception
                listener.onError(eventContext.windowIndex, eventContext.mediaPeriodId, exception)
            }
            // Only the listener and the state are used: the state goes straight to
            // onRenderStateChanged.
            11 -> {
                val dispatcher = first as RenderEventDispatcher
                val listener = second as RenderListener
                val state = third as RenderState
                listener.onRenderStateChanged(state)
            }
            12 -> {
                val holder = first as ReviewHolder
                val format = second as io.bidmachine.media3.common.b_2
                val evaluation = third as DecoderEvaluation
                val videoListener = holder.listener as VideoEventListener
                val sdkVersion = DeviceUtil.sdkVersion
                val player = (videoListener as PlayerComponentListener).player
                val analyticsCollector = player.analyticsCollector as AnalyticsCollector
                val eventTime = analyticsCollector.createEventTime()
                analyticsCollector.sendEvent(eventTime, 1017, FormatEvent(eventTime, format, evaluation, 0))
            }
            // Works only with a root surface control. It creates a sync group, stores it on the
            // helper, and adds the control with a CountdownRunnable(21). The add must return true,
            // or checkState fails.
            13 -> {
                val helper = first as SurfaceSyncHelper
                val surfaceView = second as SurfaceView
                val invalidateAction = third as Runnable
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.rootSurfaceControl
                // When the surface view has no root surface control, nothing runs, not even the
                // invalidate action.
                if (rootSurfaceControl != null) {
                    val syncGroup = eh_2.d()
                    helper.syncGroup = syncGroup
                    CommonUtils.checkState(syncGroup.add(rootSurfaceControl, CountdownRunnable(21)))
                    // The invalidate action runs only after the control has joined the sync group.
                    invalidateAction.run()
                    com.unity3d.ads.core.data.datasource.a.u(
                        rootSurfaceControl,
                        com.google.android.gms.common.stats.a.h()
                    )
                }
            }
            // Forwards a viewability event to the tracker's controller callback, and does nothing
            // when the tracker has no listener.
            14 -> {
                val tracker = first as ViewabilityTracker
                val actionEvent = second as ActionEvent
                val wrapper = third as androidx.emoji2.text.q_2?
                val forensicsListener = tracker.listener
                if (forensicsListener != null) {
                    // A non-null wrapper becomes an AdError with code 108 built from wrapper.b. A
                    // null wrapper gives a null error.
                    val error = if (wrapper != null) AdError(108, wrapper.b) else null
                    (forensicsListener.controller as AdController).callback.onNetworkViewabilityEvent(actionEvent, error)
                }
            }
            // Passes the view, the event and the wrapper unchanged to the view's
            // ViewabilityCallback, and does nothing without a listener.
            15 -> {
                val view = first as TrackedAdView
                val actionEvent = second as ActionEvent
                val wrapper = third as androidx.emoji2.text.q_2?
                val instanceCount = TrackedAdView.instanceCount
                val listener = view.viewabilityListener
                if (listener != null) {
                    (listener as ViewabilityCallback).onViewabilityEvent(view, actionEvent, wrapper)
                }
            }
            // The queue is emptied before the next action is posted, so that action runs later on
            // the handler's thread and finds the queue already empty.
            16 -> {
                val pendingQueue = first as PendingQueue
                val mainHandler = second as Handler
                val nextAction = third as Runnable
                pendingQueue.items.clear()
                mainHandler.post(nextAction)
            }
            17 -> {
                val context = second as Context
                val url = first as String
                val listener = third as LinkOpenListener
                // The url is normalized before it is opened, and the resulting opened flag is
                // delivered to the listener through UiExecutor as ResultRunnable kind 10.
                val opened = MiscUtils.openUrl(context, CommonUtils.normalizeUrl(url))
                UiExecutor.execute(ResultRunnable(listener, opened, 10))
            }
            // Ids 18 to 24, and the else branch, only cast the three arguments and forward them to
            // one method on the named type.
            18 -> bu1.a(first as bu1, second as String, third as Throwable)
            19 -> (first as cl_2).b(second as nx0, third as va0)
            20 -> (first as co1).a(second as do1, third as in1)
            21 -> cp1.a(first as cp1, second as jm3, third as fm3)
            22 -> (first as gk3).b(second as nx0, third as va0)
            23 -> (first as pk0).a(second as qk0, third as Exception)
            24 -> (first as un1).a(second as o51, third as zn1)
            else -> vu1.a(first as vu1, second as Context, third as l00)
        }
    }
}
