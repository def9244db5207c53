/*
 * Runs one of many unrelated UI, ad and SDK jobs as a plain Runnable, choosing the job by the
 * integer kind and casting target to the type that job needs, so a target that does not match its
 * kind fails with a ClassCastException. The two secondary constructors fix kind 21 for a skip view
 * and 17 for a callback request. Kinds 3, 20 and 21 repost the same instance, forming frame or
 * timer loops that hold their state in the target rather than in this object. Any kind outside 0
 * to 24 falls through to clearing the keep-screen-on flag of a video player activity.
 */
package app.core2

import androidx.compose.ui.platform.AndroidComposeViewPrivate
import adcore.CallbackRequest
import adcore.ErrorLogger
import adcore.RequestState
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataAccess
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceGroupAccess
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPagerAccess
import app.device.DeviceSettings
import autoscroll.ScrollTarget
import clickpoint.ProgressTimerTask
import clickpoint.ViewFadeTask
import clickpoint.ViewUtils
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Tasks
import com.google.androidgamesdk.ChoreographerCallback
import com.norbenor.applovin.core.GSDApplovinMaxMgr
import com.norbenor.util.debug.GSDDebug
import com.iab.omid.library.appodeal.Omid
import com.iab.omid.library.appodeal.adsession.Partner
import continuation.TaskContinuation
import drawable.DrawableHost
import errors.ErrorWrapper
import extraction.AdResource
import gaid.GaidListener
import ignitebinding.IgniteBinder
import ignitelog.IgniteSdk
import ignitereport.IgniteErrorCode
import ignitereport.IgniteErrorReason
import ignitereport.IgniteErrorReporter
import installations.ConsentClient
import io.bidmachine.nativead.view.VideoPlayerActivity
import java.util.Date
import loading.LoaderReleaseTarget
import mediasource.AdUnitGroup
import mediasource.AppLog
import mraid.MraidController
import mraid.MraidListener
import mraid.MraidViewState
import omidsession.OmidSession
import optionsmenu.MenuSupport
import playback.LoaderReleaseHandler
import progress.SpinnerHost
import remoteconfig.ConsentManager
import scripting.ScriptHandler
import scrollhost.ScrollHost
import service.ServiceLocator
import skip.SkipProgressView
import taskchain.ConsentCombiner
import viewtools.ViewParents

/**
 * Only target and kind are stored; every branch reads and writes state on the target.
 */
class DispatchTask(
    @JvmField
    val target: Any?,
    @JvmField
    var kind: Int
) : Runnable {

    constructor(skipView: SkipProgressView) : this(skipView, 21)

    constructor(request: CallbackRequest) : this(request, 17)

    override fun run() {
        when (kind) {
            0 -> {
                // Rebuilds the panel menu from scratch through the window callback.
                val host = target as ActionMenuHost
                val callback = host.windowCallback
                val menu = host.getMenu()
                val menuSupport = menu as? MenuSupport
                // Item-change notifications are paused so clearing and refilling the menu is
                // reported once instead of per item.
                menuSupport?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If either callback declines, the menu is cleared again, so a refused panel
                    // ends up empty rather than half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Done in finally so notifications resume even if a callback throws.
                    menuSupport?.startDispatchingItemsChanged()
                }
            }
            1 -> {
                val drawableHost = target as DrawableHost
                drawableHost.setActive(true)
                drawableHost.invalidateSelf()
            }
            2 -> {
                val composeView = AndroidComposeViewPrivate(target as android.view.View)
                // Drops any other pending post of this same runnable so only one simulated event
                // is sent.
                composeView.removeCallbacks(this)
                val lastEvent = composeView.previousMotionEvent
                if (lastEvent != null) {
                    // tool type 3 is a mouse
                    val wasMouseEvent = lastEvent.getToolType(0) == 3
                    val actionMasked = lastEvent.actionMasked
                    // For a mouse, nothing is resent after ACTION_UP (1) or ACTION_HOVER_EXIT
                    // (10); for other tools, only ACTION_UP stops it.
                    val resend = if (wasMouseEvent) {
                        actionMasked != 10 && actionMasked != 1
                    } else {
                        actionMasked != 1
                    }
                    if (resend) {
                        // Hover enter (9) or hover move (7) are replayed as hover move (7),
                        // everything else as ACTION_MOVE (2), so a relayout re-delivers the last
                        // pointer position.
                        composeView.sendSimulatedEvent(
                            lastEvent,
                            if (actionMasked != 7 && actionMasked != 9) 2 else 7,
                            composeView.relayoutTime,
                            false
                        )
                    }
                }
            }
            3 -> {
                val helper = target as ScrollTarget
                if (helper.animating) {
                    // First frame after a start: stopTime -1 means no stop is scheduled, and
                    // deltaTime starts at startTime so the first delta covers the time since
                    // start.
                    if (helper.needsReset) {
                        helper.needsReset = false
                        val scroller = helper.scroller
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    val scroller = helper.scroller
                    // The loop ends once the ramp-down after a scheduled stop has passed, or when
                    // the helper says scrolling is no longer wanted; clearing animating stops the
                    // reposting.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
                        helper.animating = false
                    } else {
                        if (helper.needsCancel) {
                            // Sends ACTION_CANCEL (3) once so the target view drops any touch
                            // gesture it was tracking before the list starts moving.
                            helper.needsCancel = false
                            val now = SystemClock.uptimeMillis()
                            val event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                            helper.targetView.onTouchEvent(event)
                            event.recycle()
                        }
                        // A deltaTime of 0 means the reset step above never ran for this scroller.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.getValueAt(currentTime)
                        val elapsed = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // for example 16 ms elapsed, v = 0.5 and deltaY 2.0 give 16 × 1 × 2.0 = 32
                        // pixels.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.deltaY).toInt()
                        helper.listView.scrollListBy(delta)
                        // Reposting on the next animation frame keeps the loop alive until one of
                        // the stop conditions above is met.
                        helper.targetView.postOnAnimation(this)
                    }
                }
            }
            4 -> {
                (target as ScrollHost).reset(0)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as LiveData<Any?>
                val pending: Any?
                synchronized(LiveDataAccess.dataLock(liveData)) {
                    pending = LiveDataAccess.pendingData(liveData)
                    LiveDataAccess.setPendingData(liveData, LiveDataAccess.NOT_SET)
                }
                // Set outside the lock, so observers are not notified while holding it.
                LiveDataAccess.setValue(liveData, pending)
            }
            6 -> {
                (target as LoaderReleaseTarget).onLoaderReleased()
            }
            7 -> {
                // The lock is this task instance, not the preference group.
                synchronized(this) {
                    PreferenceGroupAccess.idRecycleCache(target as PreferenceGroup).clear()
                }
            }
            8 -> {
                val viewPager = target as ViewPager
                // Scroll state 0 is ViewPager's idle state, so populate then lays out pages for a
                // settled pager.
                ViewPagerAccess.setScrollState(viewPager, 0)
                ViewPagerAccess.populate(viewPager)
            }
            9 -> {
                (target as SpinnerHost).spinner.start()
            }
            10 -> {
                val binder = target as IgniteBinder
                // Binding happens under the binder's lock, so it does not overlap other work
                // guarded by that lock.
                synchronized(binder.bindLock) {
                    val intent = Intent()
                    intent.setClassName(binder.servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService")
                    val context = binder.context
                    if (context != null) {
                        try {
                            // Flag 1 is BIND_AUTO_CREATE; if the context is null nothing is bound
                            // and no error is raised.
                            context.bindService(intent, binder, 1)
                        } catch (error: Throwable) {
                            val logger = IgniteSdk.instance.logger
                            if (logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", error)
                            }
                            // A failure whose message names too many bind requests is only logged;
                            // any other failure, including one with a null message, is also
                            // reported as service unavailable.
                            if (error.message?.contains("Too many bind requests") != true) {
                                IgniteErrorReporter.report(
                                    IgniteErrorCode.ONE_DT_GENERAL_ERROR,
                                    ErrorWrapper.wrap(error, IgniteErrorReason.IGNITE_SERVICE_UNAVAILABLE)
                                )
                            }
                        }
                    }
                }
            }
            11 -> {
                // Only Exception is caught, so an Error thrown by the wrapped runnable still
                // propagates.
                try {
                    (target as Runnable).run()
                } catch (e: Exception) {
                    AppLog.warn("Executor", "Background execution failure.", e)
                }
            }
            12 -> {
                val group = target as AdUnitGroup
                for (unit in group.units) {
                    // Each unit is reset, and a held DRM session is released through that unit's
                    // dispatcher and cleared along with its downstream format.
                    unit.reset(true)
                    val drmSession = unit.drmSession
                    if (drmSession != null) {
                        drmSession.release(unit.eventDispatcher)
                        unit.drmSession = null
                        unit.downstreamFormat = null
                    }
                }
                val holder = group.extractorHolder
                val resource = holder.extractor as AdResource?
                if (resource != null) {
                    resource.release()
                    holder.extractor = null
                }
                // The extractor input is cleared even when no extractor resource was held.
                holder.extractorInput = null
            }
            13 -> {
                // Schedules the callback for the next frame from the Choreographer of the calling
                // thread's looper.
                Choreographer.getInstance().postFrameCallback(target as ChoreographerCallback)
            }
            14 -> {
                val manager = target as ConsentManager
                if (manager.canConnect()) {
                    val backoffInfo = manager.metadataStore.getBackoffInfo()
                    // While the backoff window stored in the metadata store has not ended, the
                    // attempt is deferred; if canConnect is false nothing happens at all.
                    if (Date(manager.clock.currentTimeMillis()).before(backoffInfo.backoffEndTime)) {
                        manager.retryLater()
                    } else {
                        val client = manager.installations as ConsentClient
                        val tokenTask = client.fetchToken(false)
                        val idTask = client.fetchId()
                        // Token and id are fetched in parallel, and whenAllComplete waits for both
                        // even if either fails, so the combiner sees both outcomes.
                        val allTask = Tasks.whenAllComplete(tokenTask, idTask)
                        val combiner = ConsentCombiner(manager, tokenTask, idTask, 15)
                        val executor = manager.executor
                        val resultTask = allTask.continueWithTask(executor, combiner)
                        // The continuation with kind 8 runs on the manager's executor after the
                        // combined task finishes, whether it succeeded or failed.
                        Tasks.whenAllComplete(resultTask).continueWith(executor, TaskContinuation(8, manager, resultTask))
                    }
                }
            }
            15 -> {
                AppLovinSdk.getInstance((target as GSDApplovinMaxMgr).activity).showMediationDebugger()
            }
            16 -> {
                try {
                    val args = arrayOf<Any?>(ServiceLocator.getInstance().context)
                    // The advertising id is read by reflection: a static getAdvertisingIdInfo call
                    // with the locator's context, then getId on the returned info.
                    val info = AdvertisingIdClient::class.java
                        .getMethod("getAdvertisingIdInfo", Context::class.java)
                        .invoke(null, *args)
                    val advertisingId = AdvertisingIdClient.Info::class.java.getMethod("getId").invoke(info) as String?
                    DeviceSettings.advertisingId = advertisingId
                    // State 2 marks a stored id; the catch below sets 3 and clears the id, and the
                    // listener is told only on success.
                    DeviceSettings.gaidRequested = 2
                    DeviceSettings.putString("AdvertisingId", advertisingId)
                    GSDDebug.LogD("gsd_common", "gaid 1>>>>>> =", DeviceSettings.advertisingId)
                    GaidListener.onGaidReady(target)
                } catch (e: Exception) {
                    GSDDebug.LogE("gsd_common", e)
                    DeviceSettings.gaidRequested = 3
                    DeviceSettings.advertisingId = null
                }
            }
            17 -> {
                val request = target as CallbackRequest
                // The request is marked completed before any callback, and a canceled request or
                // one without a callback gets no notification.
                CallbackRequest.markCompleted(request)
                if (request.callback != null && !request.isCanceled()) {
                    // Every state other than Success is delivered as an error.
                    if (request.currentState == RequestState.Success) {
                        request.callback.onSuccess(request.requestResult)
                    } else {
                        request.callback.onError(request.errorResult)
                    }
                }
            }
            18 -> {
                val controller = target as MraidController
                val viewState = controller.container.getMraidViewState()
                // A resized ad moves its web view back into the container; each step ignores its
                // own errors so the state still returns to DEFAULT.
                if (viewState == MraidViewState.RESIZED) {
                    val container = controller.container
                    val webView = container.holder.webView
                    try {
                        container.removeAllViews()
                    } catch (ignored: Throwable) {
                    }
                    try {
                        ViewParents.detach(webView)
                        // Index -1 appends the web view after any remaining children.
                        container.addView(webView, -1)
                    } catch (ignored: Throwable) {
                    }
                    container.setViewState(MraidViewState.DEFAULT)
                } else if (viewState == MraidViewState.EXPANDED) {
                    // An expanded ad drops its expanded view and restores the saved orientation
                    // only once, since the saved value is cleared after use.
                    val expandedView = controller.expandedView
                    if (expandedView != null) {
                        expandedView.removeAllViews()
                        ViewUtils.removeFromParent(expandedView)
                    }
                    controller.expandedView = null
                    val activity = controller.findActivity()
                    if (activity != null) {
                        val orientation = controller.savedOrientation
                        if (orientation != null) {
                            activity.requestedOrientation = orientation
                            controller.savedOrientation = null
                        }
                    }
                    controller.container.restoreDefault()
                } else if (controller.container.canHide()) {
                    controller.container.setViewState(MraidViewState.HIDDEN)
                    MraidController.handleHidden(controller)
                }
            }
            19 -> {
                val fadeTask = target as ViewFadeTask
                // Cleared first so a new fade can be scheduled even when this one does nothing.
                fadeTask.fadePending = false
                val view = fadeTask.view
                if (view != null && fadeTask.anchor != null) {
                    // Fades to transparent over 400 ms using a hardware layer, with the hide
                    // listener told when the animation ends.
                    view.animate().alpha(0.0f).setDuration(400L).setListener(fadeTask.hideListener).withLayer()
                }
            }
            20 -> {
                val timer = target as ProgressTimerTask
                var elapsed = timer.elapsed
                // Time advances only while the view is shown, but the loop keeps polling every 16
                // ms until the duration is reached.
                if (timer.view.isShown) {
                    elapsed = Math.min(timer.duration, elapsed + 16L)
                    timer.elapsed = elapsed
                    val duration = timer.duration
                    // For example, duration 5000 and elapsed 2500 give 50 percent, 2 elapsed
                    // seconds and 5 total seconds, since integer division truncates.
                    val percent = elapsed * 100.0f / duration
                    val listener = timer.listener as MraidListener
                    val totalSeconds = (duration / 1000L).toInt()
                    val elapsedSeconds = (elapsed / 1000L).toInt()
                    val progressControl = listener.controller.progressControl
                    if (progressControl != null) {
                        progressControl.onProgress(percent, elapsedSeconds, totalSeconds)
                    }
                }
                if (elapsed >= timer.duration) {
                    val controller = (timer.listener as MraidListener).controller
                    val progressControl = controller.progressControl
                    if (progressControl != null) {
                        progressControl.hide()
                    }
                    // The close button appears only if close was not already requested, closing is
                    // enabled and a close delay was set.
                    if (!controller.container.closeRequested.get() && controller.closeEnabled && controller.closeDelay > 0.0f) {
                        controller.showClose()
                    }
                } else {
                    timer.view.postDelayed(this, 16L)
                }
            }
            21 -> {
                val skipView = target as SkipProgressView
                // Without a progress listener the loop stops and no further ticks are posted.
                if (skipView.progressListener != null) {
                    var elapsedMs = skipView.progressState.elapsedMs
                    if (skipView.isShown) {
                        // Counts 50 ms per tick only while shown; a hidden view keeps reposting
                        // without progress.
                        elapsedMs += 50L
                        val progressState = skipView.progressState
                        progressState.elapsedMs = elapsedMs
                        val progressListener = skipView.progressListener
                        val durationMs = progressState.durationMs
                        // For example, duration 5000 and elapsed 1250 give 25 percent and
                        // ceil(3750 / 1000.0) = 4 seconds left.
                        progressListener.onTick(
                            (100L * elapsedMs / durationMs).toInt(),
                            Math.ceil((durationMs - elapsedMs) / 1000.0).toInt()
                        )
                    }
                    if (elapsedMs >= skipView.progressState.durationMs) {
                        skipView.finishSkip()
                        // The skip callback fires only when a positive threshold is set and a
                        // callback is present.
                        if (skipView.progressState.threshold > 0.0f) {
                            val skipCallback = skipView.skipCallback
                            if (skipCallback != null) {
                                skipCallback.onSkipReady()
                            }
                        }
                    } else {
                        skipView.postDelayed(this, 50L)
                    }
                }
            }
            22 -> {
                try {
                    // Activation runs only when the measurement SDK is not yet active, so the
                    // partner is created and the activated flag set once per activation.
                    if (!Omid.isActive()) {
                        Omid.activate(target as Context)
                        Omid.updateLastActivity()
                        OmidSession.partner = Partner.createPartner("Appodeal", "1.6.1")
                        OmidSession.activated.set(true)
                    }
                } catch (e: Throwable) {
                    // Any failure, including an Error, is logged and not rethrown.
                    ErrorLogger.log(e)
                }
            }
            23 -> {
                (target as LoaderReleaseHandler).onLoaderReleased()
            }
            24 -> {
                // The handler is passed to a static handle method rather than called on itself.
                ScriptHandler.handle(target as ScriptHandler)
            }
            else -> {
                // The cast sits inside the try, so a target of the wrong type is logged instead of
                // crashing.
                try {
                    // 128 is FLAG_KEEP_SCREEN_ON
                    (target as VideoPlayerActivity).window.clearFlags(128)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }
}
