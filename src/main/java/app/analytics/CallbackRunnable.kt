/*
 * Runs one of several deferred callbacks chosen by the integer `type`, using `target`, `value` and
 * `arg` as that branch's receiver, number and payload. `run` casts `target` and `arg` to the types
 * its branch expects and forwards `value`, so a mismatched pair throws `ClassCastException`. The
 * branches cover these jobs: reporting an install-referrer result, delivering activity results
 * through the registry `n`, notifying sets of listener holders, and forwarding session events with
 * a window index and period id. Both secondary constructors only reorder arguments, and the first
 * one fixes `type` to 0.
 */
package app.analytics

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Pair
import androidx.activity.n
import androidx.browser.customtabs.w_2
import androidx.recyclerview.widget.s1_2
import app.callbacks.ResultForwarder
import app.callbacks.ResultTarget
import app.media.DispatchTask
import app.playback.ForwardingEventListener
import app.player.SourceList
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.a2_2
import com.inmobi.media.gi_2
import com.inmobi.media.la_2
import java.util.concurrent.CopyOnWriteArraySet
import yads.ng1
import yads.pk0
import yads.qg1
import yads.qk0

internal class CallbackRunnable(val target: Any, val value: Int, val arg: Any,
    val type: Int) : Runnable {

    /**
     * Builds a type 0 runnable, where `value` is the install referrer response code and `arg` is
     * the client that produced it.
     */
    constructor(value: Int, handler: InstallReferrerHandler, client: InstallReferrerClient) :
        this(handler, value, client, 0)

    /**
     * Takes the same fields as the primary constructor, but with `arg` before `value`.
     */
    constructor(target: Any, arg: Any, value: Int, type: Int) : this(target, value, arg, type)

    override fun run() {
        when (type) {
            0 -> {
                val installReferrerHandler = target as InstallReferrerHandler
                val installReferrerClient = arg as InstallReferrerClient
                try {
                    // On OK, the referrer details come from the client and are reported with an
                    // empty error. Any other code reports empty details with the code, so code 2
                    // gives "responseCode:2".
                    if (value == InstallReferrerClient.InstallReferrerResponse.OK) {
                        val installReferrer = installReferrerClient.installReferrer
                        installReferrerHandler.reportInstallReferrer(installReferrer, "")
                    } else {
                        val referrerDetails = ReferrerDetails(null)
                        val errMessage = "responseCode:$value"
                        installReferrerHandler.reportInstallReferrer(referrerDetails, errMessage)
                    }
                    installReferrerClient.endConnection()
                } catch (ex: Exception) {
                    val referrerDetails = ReferrerDetails(null)
                    val errMessage = "responseCode:$value,Exception: $ex"
                    installReferrerHandler.reportInstallReferrer(referrerDetails, errMessage)
                    // Closing the connection is wrapped here so that a second failure while
                    // closing does not escape `run` after the error has already been reported.
                    runCatching { installReferrerClient.endConnection() }
                }
                return
            }
            1 -> {
                val registry = target as n
                val syncResult = arg as s1_2
                val result = syncResult.m()
                // A request code with no key in the registry ends the branch without delivering
                // anything.
                val key = registry.requestCodeToKey.get(value) as String? ?: return
                val callbackAndContract = registry.keyToCallback.get(key)
                val callback = callbackAndContract?.callback
                // When no callback is registered, the parsed result is kept under the key in
                // `parsedPendingResults`, and any `pendingResults` entry for that key is dropped.
                if (callback == null) {
                    registry.pendingResults.remove(key)
                    registry.parsedPendingResults.put(key, result)
                    return
                }
                // The callback fires only when the key was in `launchedKeys`, and removing the key
                // means one launch delivers at most once.
                if (registry.launchedKeys.remove(key)) {
                    callback.onActivityResult(result)
                }
                return
            }
            // Dispatches the result for request code `value` with result code 0 and an intent
            // carrying the send-intent exception as an extra.
            2 -> {
                (target as n).dispatchResult(value, 0,
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        arg as IntentSender.SendIntentException))
                return
            }
            3 -> {
                (target as w_2).onGreatestScrollPercentageIncreased(value, arg as Bundle)
                return
            }
            4 -> {
                val event = arg as app.listeners.ListenerEvent
                // Iterating the copy-on-write set walks a snapshot, so holders added or removed by
                // a listener during `invoke` do not disturb the loop. Released holders are
                // skipped. A `value` of -1 adds no flag, but the holder is still marked as
                // notified.
                for (holder in target as CopyOnWriteArraySet<app.listeners.ListenerHolder>) {
                    if (!holder.released) {
                        if (value != -1) {
                            holder.flags.add(value)
                        }
                        holder.notified = true
                        event.invoke(holder.listener)
                    }
                }
                return
            }
            5 -> {
                val task = target as DispatchTask
                val eventTime = arg as Pair<*, *>
                // The pair holds the window index first and the period id second; the event
                // collector must be a `DefaultEventCollector`, or the cast throws.
                val collector = (task.sourceList as SourceList).eventListener
                val windowIndex = eventTime.first as Int
                val periodId = eventTime.second as app.player.source.PeriodId
                (collector as app.player.analytics.DefaultEventCollector)
                    .onSessionEvent(windowIndex, periodId, value)
                return
            }
            6 -> {
                val dispatcher = target as app.drm.EventDispatcher
                val listener = arg as app.drm.SessionEventListener
                // The listener receives the dispatcher's own window index and period id, together
                // with `value`.
                listener.onSessionEvent(dispatcher.windowIndex, dispatcher.periodId, value)
                return
            }
            7 -> {
                (target as ResultForwarder).receiver.deliver(value, arg)
                return
            }
            8 -> {
                (target as ResultTarget).deliver(value, arg)
                return
            }
            9 -> {
                MaxAdPlacer.c(target as MaxAdPlacer, value, arg as Collection<*>)
                return
            }
            10 -> {
                val dispatcher = target as app.session.EventDispatcher
                val listener = arg as app.session.SessionEventListener
                listener.onSessionEvent(dispatcher.windowIndex, dispatcher.periodId, value)
                return
            }
            11 -> {
                val event = arg as app.notify.ListenerEvent
                // Follows the same release check, -1 flag rule and snapshot iteration as type 4,
                // but for the `app.notify` holder types.
                for (holder in target as CopyOnWriteArraySet<app.notify.ListenerHolder>) {
                    if (!holder.released) {
                        if (value != -1) {
                            holder.flags.add(value)
                        }
                        holder.notified = true
                        event.invoke(holder.listener)
                    }
                }
                return
            }
            12 -> {
                a2_2.a(target as a2_2, arg as gi_2, value)
                return
            }
            13 -> {
                la_2.a(target as gi_2, arg as la_2, value)
                return
            }
            14 -> {
                val event = arg as app.dispatch.ListenerEvent
                // Follows the same loop as types 4 and 11, over the `app.dispatch` holder types.
                for (holder in target as CopyOnWriteArraySet<app.dispatch.ListenerHolder>) {
                    if (!holder.released) {
                        if (value != -1) {
                            holder.flags.add(value)
                        }
                        holder.notified = true
                        event.invoke(holder.listener)
                    }
                }
                return
            }
            15 -> {
                val forwarder = target as ForwardingEventListener
                val eventTime = arg as Pair<*, *>
                // Mirrors type 5, but reads the event listener from the forwarder's source list
                // and uses the `app.playback` types.
                val collector = forwarder.sourceList.eventListener
                val windowIndex = eventTime.first as Int
                val periodId = eventTime.second as app.playback.source.PeriodId
                (collector as app.playback.analytics.DefaultEventCollector)
                    .onSessionEvent(windowIndex, periodId, value)
                return
            }
            16 -> {
                val dispatcher = target as app.stream.EventDispatcher
                val listener = arg as app.stream.SessionEventListener
                listener.onSessionEvent(dispatcher.windowIndex, dispatcher.periodId, value)
                return
            }
            17 -> {
                (target as pk0).a(arg as qk0, value)
                return
            }
            else -> {
                // Every type outside 0 to 17, negative values included, ends up here.
                qg1.a(target as CopyOnWriteArraySet<Any?>, value, arg as ng1)
                return
            }
        }
    }
}
