/*
 * Routes every received broadcast to one of several targets, chosen by the kind code fixed at
 * construction. Each secondary constructor pairs a target type with its code, and onReceive casts
 * target back to that type, so a mismatched pair fails with ClassCastException on the first
 * broadcast. Network kinds first derive a connection code through connectionKind and then report
 * it to their target. Requirement kinds rebuild state from the intent. The power kind switches on
 * the tracker's mode to decide which actions it reacts to.
 */
package app.core2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import androidx.work.t_2
import app.battery.BatteryLowTags
import app.battery.PowerConnectedTags
import app.battery.PowerStateTracker
import app.battery.StorageTags
import app.events.EventDispatcher
import app.events.EventListener
import app.executor.ExecutorHolder
import app.executor.ExecutorTask
import app.network.NetworkCallbackTarget
import app.network.NetworkChangeTarget
import app.network.TelephonyCallbackAdapter
import app.player.internal.ActionRunnable
import app.requests.RequirementsMonitor
import app.resources.ResourceReleaser
import app.ixlerio.DispatchRunnable
import app.work.WorkRequestBuilder
import app.work.WorkRequestHolder
import app.work.WorkRequestTarget
import app.work.WorkRequestUtils
import div.serialization.generated.GeneratedSerializers
import platform.PlatformInfo
import java.util.concurrent.Executor

class ConnectivityReceiver(
    @JvmField val target: Any,
    @JvmField var kind: Int
) : BroadcastReceiver() {

    /**
     * Kind codes 2, 5 and 9 have no matching secondary constructor, so those receivers come only
     * from the primary constructor with the code passed explicitly.
     */
    companion object {
        const val KIND_HANDLER = 0
        private const val KIND_NET_CALLBACK = 1
        private const val KIND_RELEASER_STOP = 2
        private const val KIND_REQ_SERVICE = 3
        private const val KIND_REQ_MONITOR = 4
        private const val KIND_POWER = 5
        private const val KIND_RELEASER_DISMISS = 6
        private const val KIND_NET_CHANGE = 7
        private const val KIND_TASK_STOP = 8
        private const val KIND_DATA_REFRESH = 9
        private const val KIND_REQ_WAKER = 10
    }

    constructor(releaser: ResourceReleaser) : this(releaser, KIND_RELEASER_DISMISS)
    constructor(callbackTarget: NetworkCallbackTarget) : this(callbackTarget, KIND_NET_CALLBACK)
    constructor(workTarget: WorkRequestTarget) : this(workTarget, KIND_REQ_SERVICE)
    constructor(holder: WorkRequestHolder) : this(holder, KIND_REQ_WAKER)
    constructor(monitor: RequirementsMonitor) : this(monitor, KIND_REQ_MONITOR)
    constructor(changeTarget: NetworkChangeTarget) : this(changeTarget, KIND_NET_CHANGE)
    constructor(executorHolder: ExecutorHolder) : this(executorHolder, KIND_TASK_STOP)

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            // KIND_HANDLER needs target to be a BroadcastHandler; neither the context nor the
            // intent is passed on.
            KIND_HANDLER -> (target as BroadcastHandler).handleBroadcast()
            KIND_RELEASER_DISMISS -> {
                val source = target as ResourceReleaser
                // Work is posted to the releaser's handler instead of running here, so it executes
                // on that handler's thread; the two releaser kinds differ only in the runnable and
                // its code, 0 here and 10 below.
                source.handler.post(ActionRunnable(source, 0))
            }
            KIND_RELEASER_STOP -> {
                val source = target as ResourceReleaser
                source.handler.post(DispatchRunnable(source, 10))
            }
            KIND_NET_CALLBACK -> {
                val source = target as NetworkCallbackTarget
                val typeId = connectionKind(context, PlatformInfo.SDK_INT)
                // On Android 12 and later, code 5 is not reported directly. Instead a
                // TelephonyCallbackAdapter is registered on the main executor and unregistered
                // right after, and a RuntimeException from either call falls back to reporting 5
                // as is.
                if (PlatformInfo.SDK_INT >= Build.VERSION_CODES.S && typeId == 5) {
                    try {
                        val tmService = context.getSystemService("phone") as TelephonyManager
                        val adapter = TelephonyCallbackAdapter(source, 0)
                        tmService.registerTelephonyCallback(context.mainExecutor, adapter)
                        tmService.unregisterTelephonyCallback(adapter)
                    } catch (e: RuntimeException) {
                        NetworkCallbackTarget.updateNetworkType(source, 5)
                    }
                } else {
                    NetworkCallbackTarget.updateNetworkType(source, typeId)
                }
            }
            KIND_REQ_SERVICE -> {
                // isInitialStickyBroadcast is true for the sticky intent replayed at registration,
                // so the target only updates on broadcasts that arrive afterwards; the two kinds
                // below keep the same guard.
                if (!isInitialStickyBroadcast) {
                    val h = target as WorkRequestTarget
                    // fromIntent combines the intent with the target's own options and extras, and
                    // its result is handed to update.
                    val res = WorkRequestUtils.fromIntent(context, intent, h.options, h.extras)
                    h.update(res)
                }
            }
            KIND_REQ_WAKER -> {
                if (!isInitialStickyBroadcast) {
                    val a = target as WorkRequestHolder
                    val res = WorkRequestBuilder.fromIntent(context, intent, a.options, a.extras)
                    a.update(res)
                }
            }
            KIND_REQ_MONITOR -> {
                if (!isInitialStickyBroadcast) {
                    val a = target as RequirementsMonitor
                    a.updateState()
                }
            }
            KIND_POWER -> {
                val tracker = target as PowerStateTracker
                // Mode 0 watches charging, mode 1 battery level, and every other mode storage; in
                // each, true means the good state, e.g. ACTION_POWER_CONNECTED or CHARGING sets
                // true.
                when (tracker.mode) {
                    0 -> {
                        // A null action returns before anything is logged; actions not listed
                        // below are logged but leave the state unchanged.
                        val act = intent.action ?: return
                        t_2.d().a(PowerConnectedTags.TAG, "Received $act")
                        when (act) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false)
                            "android.os.action.DISCHARGING" -> tracker.setState(false)
                            "android.os.action.CHARGING" -> tracker.setState(true)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                        }
                    }
                    1 -> {
                        if (intent.action == null) return
                        t_2.d().a(BatteryLowTags.TAG, "Received ${intent.action}")
                        when (intent.action) {
                            "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                            "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                        }
                    }
                    else -> {
                        if (intent.action == null) return
                        t_2.d().a(StorageTags.TAG, "Received ${intent.action}")
                        when (intent.action) {
                            "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                            "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                        }
                    }
                }
            }
            KIND_NET_CHANGE -> {
                val source = target as NetworkChangeTarget
                val typeId = connectionKind(context, PlatformInfo.SDK_INT)
                // Same flow as KIND_NET_CALLBACK, but the adapter gets code 1 and
                // updateNetworkType takes its arguments in the opposite order.
                if (PlatformInfo.SDK_INT >= Build.VERSION_CODES.S && typeId == 5) {
                    try {
                        val tmService = context.getSystemService("phone") as TelephonyManager
                        val adapter = TelephonyCallbackAdapter(source, 1)
                        tmService.registerTelephonyCallback(context.mainExecutor, adapter)
                        tmService.unregisterTelephonyCallback(adapter)
                    } catch (e: RuntimeException) {
                        NetworkChangeTarget.updateNetworkType(5, source)
                    }
                } else {
                    NetworkChangeTarget.updateNetworkType(typeId, source)
                }
            }
            KIND_TASK_STOP -> {
                val source = target as ExecutorHolder
                val executor = source.executor as Executor
                // The task gets this receiver and the context and runs on the holder's executor,
                // so onReceive returns without waiting for it.
                executor.execute(ExecutorTask(1, this, context))
            }
            KIND_DATA_REFRESH -> {
                GeneratedSerializers.fail(target)
                throw NullPointerException()
            }
            else -> {
                // Unregistering first makes this a one-shot receiver, so later broadcasts are not
                // delivered. It must have been registered through this context, or
                // unregisterReceiver throws IllegalArgumentException.
                context.unregisterReceiver(this)
                val source = target as EventListener
                EventDispatcher.dispatch(source, true)
            }
        }
    }

    // Maps the active network to a connection type code.
    private fun connectionKind(context: Context, sdkInt: Int): Int {
        // A missing ConnectivityManager yields 0, the same code the SecurityException handler
        // returns.
        val conm = context.getSystemService("connectivity") as ConnectivityManager? ?: return 0
        return try {
            val activeNet: NetworkInfo? = conm.activeNetworkInfo
            // No active network, or one that is not connected, yields 1 before the type is
            // examined.
            if (activeNet == null || !activeNet.isConnected) return 1
            when (activeNet.type) {
                // Types 0, 4 and 5 are refined by subtype; for example subtype 13 gives 5, the
                // code that triggers the telephony callback path in onReceive, and an unlisted
                // subtype such as 16 gives 6.
                0, 4, 5 -> {
                    when (activeNet.subtype) {
                        1, 2 -> 3
                        // Subtype 20 depends on the sdkInt argument: 9 when it is 29 or more, 0
                        // when it is 28.
                        20 -> if (sdkInt >= 29) 9 else 0
                        18 -> 2
                        13 -> 5
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        else -> 6
                    }
                }
                // Other network types map directly, e.g. type 6 also gives 5, and any type not
                // listed gives 8.
                1 -> 2
                9 -> 7
                6 -> 5
                else -> 8
            }
        } catch (e: SecurityException) {
            0
        }
    }
}
