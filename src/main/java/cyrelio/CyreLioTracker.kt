/*
 * Receives GSDEvent messages and turns them into analytics calls. onEvent switches on the event's
 * action string and does one of three things: it enqueues timer events on TaskQueue, tracks a
 * named event with or without JSON properties, or sends user profile updates through the static
 * userSet, userSetOnce and userAdd helpers. The instance holds three JSON objects, userProps,
 * userSetOnceProps and lazyProps, which grow across calls and are never cleared here. Each profile
 * send passes the whole accumulated object, not just the newest keys. Exceptions are caught and
 * logged with the gsd_cyrelio tag, so one bad event does not stop dispatch.
 */
package cyrelio

import android.os.SystemClock

import analytics.EventAnalyticsListener

import com.norbenor.event.GSDEvent
import com.norbenor.model.GSDModelBase
import com.norbenor.util.GSDBundle
import com.norbenor.util.debug.GSDDebug
import com.moloco.sdk.internal.publisher.i0_2

import constants.AppConstants

import model.BaseEvent

import notification.EventListener2

import org.json.JSONException
import org.json.JSONObject

import queue.TaskQueue

import sdk.Analytics
import tracking.TimedEndEvent
import tracking.TimerEvent

public class CyreLioTracker : EventAnalyticsListener(), EventListener2 {

    /**
     * Created lazily by updateModelProps or addBundleProps and then reused, so keys from earlier
     * calls stay in it and are sent again with every later userSetOnce.
     */
    public var userProps: JSONObject? = null //用来累积发送
    @JvmField
    public var eventPrefix: String = ""

    init {
        logVersionName("gsd_cyrelio", "com.norbenor.cyrelio.BuildConfig")
    }

    /**
     * Only a BaseEvent changes anything; any other type, or null, still creates userProps but
     * sends nothing. The event name is stored under AppConstants.MODEL_PROPERTY, and an empty name
     * makes the constant its own value: name "" gives props[MODEL_PROPERTY] = MODEL_PROPERTY.
     */
    public fun updateModelProps(item: GSDModelBase?) {
        try {

            val props = userProps ?: JSONObject().also { userProps = it }

            if (item is BaseEvent) {
                val name = item.name
                val value = if (name.isEmpty()) AppConstants.MODEL_PROPERTY else name

                props.put(AppConstants.MODEL_PROPERTY, value)

                userSetOnce(props)
            }

        } catch (e: Exception) {
            GSDDebug.LogE("gsd_cyrelio", e)
        }
    }

    /**
     * Copies every bundle entry into userProps, overwriting equal keys, then sends the full
     * accumulated object once. With org.json, putting a null bundle value removes that key rather
     * than storing null. A null bundle sends nothing.
     */
    public fun addBundleProps(bundle: GSDBundle?) {

        try {

            val props = userProps ?: JSONObject().also { userProps = it }

            if (bundle != null) {
                bundle.bundle.keySet().forEach { key ->
                    val v = bundle.bundle.get(key)
                    props.put(key, v)
                }

                userSetOnce(props)
            }

        } catch (e: Exception) {
            GSDDebug.LogE("gsd_cyrelio", e)
        }
    }

    /**
     * Picks a branch by exact match on mEventAction; any action not listed falls to the else
     * branch, which tracks getString(0) by name like the plain track branch. A failed cast, such
     * as a null object where a non-null GSDBundle or JSONObject is expected, throws and is caught
     * by the outer catch, so the event is logged and dropped.
     */
    override fun onEvent(gsdEvent: GSDEvent) {

        try {

            when (gsdEvent.mEventAction) {

                "983790887b7e19198e95fb8e2726c786" -> {

                    // Timer events read three arguments: the sub-action from string, the timer
                    // name at index 1 and properties at index 2. Only trackTimerEnd uses the
                    // properties, and an unknown sub-action does nothing.
                    val timerAction = gsdEvent.string
                    val eventName = gsdEvent.getString(1)
                    val properties = gsdEvent.getObject(2) as JSONObject?

                    when (timerAction) {
                        "trackTimerStart" -> {
                            // makes sure the analytics instance exists
                            Analytics.provider.getInstance()
                            // The timestamp is taken here, when the event is dispatched, before
                            // the work goes onto TaskQueue; start passes 1, pause 2 and resume 0
                            // as the third TimerEvent argument.
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            TaskQueue.getInstance().enqueue(TimerEvent(eventName, elapsedRealtime, 1))
                        }

                        "trackTimerPause" -> {
                            Analytics.provider.getInstance()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            TaskQueue.getInstance().enqueue(TimerEvent(eventName, elapsedRealtime, 2))
                        }

                        "trackTimerResume" -> {
                            Analytics.provider.getInstance()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            TaskQueue.getInstance().enqueue(TimerEvent(eventName, elapsedRealtime, 0))
                        }

                        "trackTimerEnd" -> {
                            // Unlike the other timer actions, the end event keeps the Analytics
                            // instance and passes it, with the properties, to TimedEndEvent.
                            val at = Analytics.provider.getInstance()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            TaskQueue.getInstance().enqueue(TimedEndEvent(eventName, elapsedRealtime, at, properties))
                        }
                    }
                }

                "00561a32c28ee115a0be0efe89d3b2bf" -> {
                    val et = gsdEvent.getString(0)
                    GSDDebug.LogD("gsd_cyrelio", "track:", et)
                    i0_2.e1(et)
                }

                "0403551cdc4f3319728be77672c61321" -> {

                    val et = gsdEvent.getString(0)
                    val bundle = gsdEvent.getObject(1) as GSDBundle

                    val params = bundle.bundle

                    var jsonProps: JSONObject? = null
                    try {
                        // A null or empty bundle leaves jsonProps null, which makes
                        // onEventWithData take its no-parameters path instead of sending an empty
                        // object.
                        if (params != null && !params.isEmpty) {
                            jsonProps = JSONObject()
                            val ita = params.keySet().iterator()
                            while (ita.hasNext()) {
                                val key = ita.next()
                                val value = params.get(key)
                                jsonProps.put(key, value)
                            }
                        }

                        onEventWithData(et, jsonProps)
                    } catch (e: JSONException) {
                        GSDDebug.LogE("gsd_cyrelio", e)
                    }
                }

                "5d2c9c1d7e587ab0279402bc16b2d3f5" -> {
                    val et = gsdEvent.getString(0)
                    val params = gsdEvent.getObject(1) as JSONObject?
                    onEventWithData(et, params)
                }

                "5fec49ce9980f48f68aaee229c6e9d53" -> {
                    val ps = gsdEvent.getObject(0) as JSONObject
                    try {
                        // Merges each key into lazyProps, with later values replacing earlier
                        // ones; a failed put skips only that key, and the whole object is logged
                        // after each successful put.
                        val it = ps.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            val value = ps.get(key)

                            try {
                                lazyProps.put(key, value)
                                GSDDebug.LogD("gsd_cyrelio", " L ", GSDDebug.LogStr(lazyProps))
                            } catch (e: Exception) {
                                GSDDebug.LogE("gsd_cyrelio", e)
                            }
                        }
                    } catch (e: Exception) {
                        GSDDebug.LogE("gsd_cyrelio", e)
                    }
                }

                "1ea1cfef15c025e18f2d3894a2eaff46" -> {
                    val item = gsdEvent.getObject(0) as GSDBundle
                    val bundleValues = item.bundle

                    if (bundleValues != null) {
                        try {
                            bundleValues.keySet().forEach { key ->
                                val v = bundleValues.get(key)
                                // Null bundle values are skipped here, so they never remove a key
                                // already held in userSetOnceProps.
                                if (v != null) {

                                    try {
                                        userSetOnceProps.put(key, v)
                                    } catch (e: Exception) {
                                        GSDDebug.LogE("gsd_cyrelio", e)
                                    }

                                }
                            }

                            // Sends the whole accumulated userSetOnceProps, including keys from
                            // earlier events, through userSet.
                            userSet(userSetOnceProps)
                        } catch (e: Exception) {
                            GSDDebug.LogE("gsd_cyrelio", e)
                        }
                    }

                }

                "f667a8ccd1bcb0e332d2a880103ecd11" -> {
                    userSet(gsdEvent.getObject(0) as JSONObject?)
                }

                "9dfdaa7f43acd99d44ad76dbc7d223c9" -> {
                    addBundleProps(gsdEvent.getObject(0) as GSDBundle?)
                }

                "98e05184a9822630152c958ec19ca20d" -> {
                    updateModelProps(gsdEvent.getObject(0) as GSDModelBase?)
                }

                "fc5205e04b199138b59d61b6a83834c7" -> {
                    userSetOnce(gsdEvent.getObject(0) as JSONObject?)
                }

                "17c47e390b8bf133ff472a59458e702a" -> {
                    val item = gsdEvent.getObject(0) as GSDBundle
                    val bundleValues = item.bundle

                    // Built fresh on every event, so unlike the set-once branch nothing carries
                    // over between calls; a null inner bundle sends nothing.
                    val params = JSONObject()

                    if (bundleValues != null) {
                        try {
                            bundleValues.keySet().forEach { key ->
                                val v = bundleValues.get(key)
                                params.put(key, v)
                            }

                            userAdd(params)
                        } catch (e: Exception) {
                            GSDDebug.LogE("gsd_cyrelio", e)
                        }
                    }
                }

                "5c9d0c9acabcf5138701ae0b2e6fba4c" -> {
                    userAdd(gsdEvent.getObject(0) as JSONObject?)
                }

                else -> {
                    val et = gsdEvent.getString(0)
                    GSDDebug.LogD("gsd_cyrelio", "track:", et)
                    i0_2.e1(et)
                }
            }

        } catch (e: Exception) {
            GSDDebug.LogE("gsd_cyrelio", e)
        }
    }

    /**
     * Without params the event is tracked by name through i0_2.e1; with params it goes to the
     * Analytics instance's track, with params first and the name second.
     */
    override fun onEventWithData(et: String, params: JSONObject?) {
        if (params == null) {
            GSDDebug.LogD("gsd_cyrelio", "track:", et)
            i0_2.e1(et)
        } else {
            GSDDebug.LogD("gsd_cyrelio", "track:", et, ", params:", GSDDebug.LogStr(params))

            val at = Analytics.provider.getInstance()
            at.track(params, et, false)
        }
    }

    /**
     * Held for the tracker's lifetime and filled only by the lazy-property branch of onEvent.
     */
    public val lazyProps: JSONObject = JSONObject() //用来记录lazy设置的属性
    public val userSetOnceProps: JSONObject = JSONObject() //用来累积发送

    public companion object {
        // The three profile helpers differ only in the operation name passed to
        // Analytics.trackProfile: #user_set here, then #user_set_once and #user_add below. A null
        // argument is ignored, and any exception is logged instead of thrown, so callers get no
        // failure signal.
        @JvmStatic
        public fun userSet(properties: JSONObject?) {
            if (properties != null) {
                try {
                    GSDDebug.LogD("gsd_cyrelio", "userSet:", GSDDebug.LogStr(properties))
                    Analytics.provider.getInstance()
                    Analytics.trackProfile("#user_set", properties)
                } catch (e: Exception) {
                    GSDDebug.LogE("gsd_cyrelio", e)
                }
            }
        }

        @JvmStatic
        public fun userSetOnce(properties: JSONObject?) {
            if (properties != null) {
                try {
                    GSDDebug.LogD("gsd_cyrelio", "userSetOnce:", GSDDebug.LogStr(properties))
                    Analytics.provider.getInstance()
                    Analytics.trackProfile("#user_set_once", properties)
                } catch (e: Exception) {
                    GSDDebug.LogE("gsd_cyrelio", e)
                }
            }
        }

        @JvmStatic
        public fun userAdd(properties: JSONObject?) {
            if (properties != null) {
                try {
                    GSDDebug.LogD("gsd_cyrelio", "userAdd:", GSDDebug.LogStr(properties))
                    Analytics.provider.getInstance()
                    Analytics.trackProfile("#user_add", properties)
                } catch (e: Exception) {
                    GSDDebug.LogE("gsd_cyrelio", e)
                }
            }
        }

        @JvmField
        public var instance: CyreLioTracker? = null

    }
}
