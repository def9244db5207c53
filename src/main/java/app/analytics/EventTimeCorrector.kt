/*
 * Rewrites `#event_time` inside an event's `body` using the session start and end times from the
 * shared time-sync state, and returns the body, or null when no correction applies. Corrected
 * times follow `sessionStart + eventTime - sessionEnd`. `calibrateEvent` needs `time_device` and
 * `time_session_id`, and when the event's session differs from the current one it judges agreement
 * between the two clocks before shifting. Reads of `lastUpdate`, `syncTime` and `checkTime` happen
 * under the sync object's read lock. `calibrateEventSafe` picks a path from which keys are present
 * and turns `JSONException` into null.
 */
package app.analytics

import android.os.SystemClock
import app.core.SdkHelper
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

internal class EventTimeCorrector {
    companion object {
        /**
         * @param eventJson top level structure with time metadata and main body
         * @return body with calibrated event time or `null`
         * in case something went wrong
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun calibrateEvent(eventJson: JSONObject): JSONObject? {
            // A zero or absent `time_device`, or an empty session id, skips straight to the null
            // return.
            var primal = eventJson.optLong("time_device", 0L)
            val sessionId = eventJson.optString("time_session_id")
            if (primal != 0L && !sessionId.isNullOrEmpty()) {
                eventJson.optJSONObject("body")?.let { body ->
                    val eventTime = body.optLong("#event_time", 0L)
                    // An event already marked calibrated keeps its own `#event_time` and is
                    // returned without shifting.
                    if (eventJson.optBoolean("time_calibrated")) {
                        body.put("#event_time", eventTime)
                        return body
                    }
                    val sessionStart = SdkHelper.timeSync().getStartTime()
                    val sessionEnd = SdkHelper.timeSync().getEndTime()
                    // This is how far the event time lies before the session end; it is compared
                    // below with the gap between the last update and the device time.
                    val sessionDiff = sessionEnd - eventTime
                    if (sessionStart != 0L &&
                            sessionEnd != 0L) {
                        // For the current session the time is shifted directly, so start
                        // 1,000,000, end 5,000 and event 3,000 give 998,000.
                        if (sessionId == SdkHelper.timeSync().sessionId) {
                            body.put(
                                    "#event_time",
                                    sessionStart + eventTime - sessionEnd
                            )
                            return body
                        }
                        val lastUpdateSync = SdkHelper.timeSync()
                        lastUpdateSync.lock.readLock().lock()
                        var logLastUpdate = lastUpdateSync.lastUpdate
                        lastUpdateSync.lock.readLock().unlock()
                        logLastUpdate -= primal
                        // the clock counts as synced when a sync happened close to the last update
                        val stateSync = SdkHelper.timeSync()
                        stateSync.lock.readLock().lock()
                        // Synced means a sync has happened and the check time lies within
                        // `MAX_INTERVAL` of the last update.
                        val synced = stateSync.syncTime != 0L &&
                                abs(stateSync.checkTime - stateSync.lastUpdate) < MAX_INTERVAL
                        stateSync.lock.readLock().unlock()
                        if (synced) {
                            // The shift applies only when both gaps share a sign and differ by
                            // less than `MAX_INTERVAL`. For example, `sessionDiff` 10,000 and
                            // `logLastUpdate` 12,000 pass, while -10,000 and 12,000 fail and keep
                            // `time_device`.
                            if (logLastUpdate * sessionDiff > 0 &&
                                    abs(sessionDiff - logLastUpdate) < MAX_INTERVAL) {
                                primal = sessionStart + eventTime - sessionEnd
                            }
                            body.put("#event_time", primal)
                            return body
                        }
                        // When the clock is not synced, a failed agreement test marks
                        // `properties.time_trusted` as false and keeps the device time; a passing
                        // test shifts the time as above.
                        if (logLastUpdate * sessionDiff <= 0 ||
                                abs(sessionDiff - logLastUpdate) >= MAX_INTERVAL) {
                            body.optJSONObject("properties")?.put("time_trusted", false)
                        } else {
                            primal = sessionStart + eventTime - sessionEnd
                        }
                        body.put("#event_time", primal)
                        return body
                    }
                }
            }
            // This is reached when there is no device time, no session id, no body, or a session
            // start or end of zero.
            return null
        }

        /**
         * @param eventJson top level structure with time metadata and main body
         * @return calibrated event time in body, the event as is when it has no
         * calibration data, or `null` in case of fail
         */
        @JvmStatic
        fun calibrateEventSafe(eventJson: JSONObject): JSONObject? {
            try {
                if (eventJson.has("time_calibrated") &&
                        eventJson.has("body") &&
                        eventJson.has("time_device") &&
                        eventJson.has("time_session_id")) {
                    return calibrateEvent(eventJson)
                } else if (eventJson.has("time_calibrated") &&
                        eventJson.has("body")) {
                    eventJson.optJSONObject("body")?.let { body ->
                        val eventTime = body.optLong("#event_time",
                                SystemClock.elapsedRealtime())
                        if (eventJson.optBoolean("time_calibrated")) {
                            body.put("#event_time", eventTime)
                            return body
                        }
                        val sessionStart = SdkHelper.timeSync().getStartTime()
                        val sessionEnd = SdkHelper.timeSync().getEndTime()
                        // With a zero start or end, nothing is written and the method falls
                        // through to null.
                        if (sessionStart != 0L && sessionEnd != 0L) {
                            val primal = sessionStart + eventTime - sessionEnd
                            body.put("#event_time", primal)
                            return body
                        }
                    }
                } else {
                    // An event lacking `time_calibrated` or `body` is returned unchanged.
                    return eventJson
                }
            } catch (e: JSONException) {
                // a malformed event yields no result
            }
            return null
        }

        // shared corrector instance, created on first use
        val calibrationState = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CorrectorFactory.FACTORY)

        /**
         * This is the tolerance, in the same units as the event times, used for both the sync
         * check and the agreement test.
         */
        private const val MAX_INTERVAL = 300000
    }
}
