/*
 * Checks analytics jobs against the client of the SDK started in setUp. It covers a new
 * SessionHolder and its effect on stored net time, EventTimeCorrector's calibration of stored
 * events, and TimerManager's pause accounting. It also covers UserPropertySyncJob's set-once and
 * set reports. Event checks count the stored rows before a job, then compare only the new rows
 * whose properties keys are among a, b and c.
 */
package app.analytics

import app.core.SdkHelper
import app.coroutines.AppScope
import app.ixlerio.SessionHolder
import app.store.CyreLioClient
import app.store.LoadLastUserSetPropsJob
import app.store.LoadLatestNetTimeJob
import app.store.LoadUserSetOnceJob
import app.store.SaveLatestNetTimeJob
import com.norbenor.jni.GSDJniService
import com.ralletec.GSDAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsJobsTest {
    /**
     * The SDK's client, whose store the jobs below write to and read from.
     */
    private val client: CyreLioClient = SdkHelper.getSdkInstance()

    /** The launcher and Unity's start attach the client's store; the start's own profile update is let finish first. */
    @Before
    fun setUp() {
        Robolectric.buildActivity(GSDAppActivity::class.java).setup()
        GSDJniService.customMethod("ProcedureInitSDK", "")
        runBlocking { AppScope.get().coroutineContext.job.children.toList().joinAll() }
    }

    /** The type and properties of this test's events (keys a, b, c) stored past the first count ones, once the app scope's inserts are done. */
    private suspend fun storedAfter(count: Int): List<Pair<String, String>> {
        AppScope.get().coroutineContext.job.children.toList().joinAll()
        // Skips the rows present before the call. An empty properties object also passes the key
        // filter, since all is true on an empty sequence.
        return readEvents().drop(count).map { it.getString("#type") to it.getJSONObject("properties") }
            .filter { (_, properties) -> properties.keys().asSequence().all { key -> key in setOf("a", "b", "c") } }
            .map { (type, properties) -> type to properties.toString() }
    }

    /** Waits for a value that a job launched on the app scope writes. */
    private fun await(expected: String, read: suspend () -> String?): String? = runBlocking(Dispatchers.IO) {
        var value = read()
        // Up to 200 reads 10 ms apart, about 2 seconds. The last value is returned even on a
        // mismatch, so the assertion shows it.
        for (i in 0 until 200) {
            if (value == expected) break
            Thread.sleep(10)
            value = read()
        }
        value
    }

    @Test
    fun newSessionHasHexIdAndResetsStoredNetTime() {
        runBlocking(Dispatchers.IO) { SaveLatestNetTimeJob(client, 5L).run() }
        val session = SessionHolder()
        // A new session has an id of 16 lowercase hex digits and resets the saved net time of 5 to
        // "0".
        assertTrue(session.sessionId.matches(Regex("[0-9a-f]{16}")))
        assertEquals("0", await("0") { LoadLatestNetTimeJob(client).run() })
    }

    @Test
    fun calibrationUsesSessionOffsetOrFlagsUntrustedTime() {
        val sync = SdkHelper.timeSync()
        sync.startTime = 1000
        sync.endTime = 400
        val same = JSONObject().put("time_device", 5).put("time_session_id", sync.sessionId)
            .put("time_calibrated", false).put("body", JSONObject().put("#event_time", 600))
        // Same session: the expected 1200 equals event time 600 plus startTime 1000 minus endTime
        // 400.
        assertEquals(1200L, EventTimeCorrector.calibrateEvent(same)!!.getLong("#event_time"))

        // Another session, no server sync, and drifts that disagree: device time kept, untrusted.
        sync.lastUpdate = 1000
        val other = JSONObject().put("time_device", 5).put("time_session_id", "other")
            .put("time_calibrated", false)
            .put("body", JSONObject().put("#event_time", 600).put("properties", JSONObject()))
        val body = EventTimeCorrector.calibrateEvent(other)!!
        assertEquals(5L, body.getLong("#event_time"))
        assertFalse(body.getJSONObject("properties").getBoolean("time_trusted"))

        sync.startTime = 0
        // With startTime 0 the same-session event is not calibrated, and null comes back.
        assertNull(EventTimeCorrector.calibrateEvent(same))
        val plain = JSONObject().put("x", 1)
        // JSONObject does not override equals, so this holds only if calibrateEventSafe returns
        // the very object it was given.
        assertEquals(plain, EventTimeCorrector.calibrateEventSafe(plain))
    }

    @Test
    fun timersCountRunningSpansOnly() {
        val timers = TimerManager.lazyLock.value as TimerManager
        timers.startTimer("lvl", TimerState().apply { startTime = 1000 })
        // Pausing at 1600 banks the 600 ms run since 1000. The second pause, at 1800, adds nothing
        // because the timer is already paused.
        timers.updateTimerPause("lvl", 1600, true)
        timers.updateTimerPause("lvl", 1800, true)
        val state = timers.timers["lvl"] as TimerState
        assertEquals(600L, state.accumulatedDuration)
        timers.updateTimerPause("lvl", 2000, false)
        // Resuming moves startTime to the resume time, so the next span counts from 2000.
        assertEquals(2000L, state.startTime)
        timers.endTimer("lvl", 2500)
        assertEquals(2500L, state.endTime)
    }

    @Test
    fun setOnceReportsOnlyNewKeysAndGrowsTheSavedList() = runBlocking(Dispatchers.IO) {
        val row = readEvents().size
        // The saved set-once keys are "a". Of a and b only b is new, so only {"b":2} is reported
        // and the saved list grows to "a,b".
        UserPropertySyncJob(JSONObject("{\"a\":1,\"b\":2}"), client, 7L).invoke(this, "a")
        assertEquals(listOf("#user_set_once" to "{\"b\":2}"), storedAfter(row))
        assertEquals("a,b", await("a,b") { LoadUserSetOnceJob(client).run() })
    }

    @Test
    fun userSetSavesTheMergeAndReportsChangedKeys() = runBlocking(Dispatchers.IO) {
        var row = readEvents().size
        // Against previous props {"a":1} only c changed, so only {"c":3} is reported while the
        // full merge is saved.
        UserPropertySyncJob(client, JSONObject("{\"a\":1,\"c\":3}"), 7L).invoke(this, "{\"a\":1}")
        assertEquals(listOf("#user_set" to "{\"c\":3}"), storedAfter(row))
        assertEquals(JSONObject("{\"a\":1,\"c\":3}").toString(), LoadLastUserSetPropsJob(client).run())
        row = readEvents().size
        // When the previous props are an empty string, every key counts as changed.
        UserPropertySyncJob(client, JSONObject("{\"a\":1}"), 7L).invoke(this, "")
        assertEquals(listOf("#user_set" to "{\"a\":1}"), storedAfter(row))
    }
}
