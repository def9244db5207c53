package app.analytics

import app.coroutines.AppScope
import app.core.SdkHelper
import app.ixlerio.PlayerHolder
import com.norbenor.jni.GSDJniService
import com.ralletec.GSDAppActivity
import database.SqlQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.store.EventStore as ClientEventStore

/** The events stored so far in the events table that the start opened (checksums stripped), oldest first. */
fun readEvents(): List<JSONObject> = runBlocking(Dispatchers.IO) {
    val rows = ArrayList<JSONObject>()
    SdkHelper.getSdkInstance().eventStore!!.database!!.query(SqlQuery.acquire(0, "SELECT data FROM events ORDER BY _id")).use { cursor ->
        while (cursor.moveToNext()) rows.add(JSONObject(ClientEventStore.stripChecksum(cursor.getString(0))))
    }
    rows
}

/** The client's own events: the install report (install referrer) and saved events, down to the events table the start opened (and its cap). */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    private val app = RuntimeEnvironment.getApplication()
    private var before = 0

    @Before
    fun setUp() {
        Robolectric.buildActivity(GSDAppActivity::class.java).setup()
        GSDJniService.customMethod("ProcedureInitSDK", "")
        PlayerHolder.getInstance(app)
        before = readEvents().size
    }

    /** The events stored since setUp with one of the names (checksum stripped), a moment after the first one is there. */
    private fun storedEvents(vararg names: String): List<JSONObject> {
        fun ours() = readEvents().drop(before).filter { it.optString("#event_name") in names }
        for (i in 0 until 300) {
            if (ours().isNotEmpty()) break
            Thread.sleep(10)
        }
        Thread.sleep(200)
        return ours()
    }

    @Test
    fun installWithoutPlayStoreIsTrackedOnceWithTheReason() {
        val handler = InstallReferrerHandler()
        // Unpaused: the referrer client connects; with no Play Store the setup ends with code 2.
        ReferrerStartLambda(handler, app, null).invoke(null, false, null)
        val events = storedEvents("#app_install")
        assertEquals(1, events.size)
        val properties = events[0].getJSONObject("properties")
        assertEquals("responseCode:2", properties.getString("#failed_reason"))
        assertEquals("cnl=test_channel", properties.getString("#referrer_url"))
        assertEquals(0L, properties.getLong("#app_install_time"))
        assertTrue(handler.handled.get())
    }

    @Test
    fun savedEventCarriesTheProvidersPropertiesUnlessPaused() {
        EventSaveLambda(1234L, true, "#app_start", EventProvider(), null).invoke(AppScope.get(), true, null)
        EventSaveLambda(5678L, true, "#app_end", EventProvider(), null).invoke(AppScope.get(), false, null)
        val events = storedEvents("#app_start", "#app_end")
        assertEquals(1, events.size)
        assertEquals("#app_end", events[0].getString("#event_name"))
        assertEquals(5678L, events[0].getLong("#time"))
        assertEquals("test_cyrelio_app_id", events[0].getJSONObject("properties").getString("#app_id"))
        assertEquals("test_channel", events[0].getJSONObject("properties").getString("#cnl"))
    }

    @Test
    fun nextStartCountsTheEventsAnEarlierRunLeftAgainstTheCap() {
        val client = SdkHelper.getSdkInstance()
        fun sql(text: String) = runBlocking(Dispatchers.IO) { client.eventStore!!.database!!.compileStatement(text).execute() }
        sql("INSERT INTO events (event_name, data, created_at) " +
            "WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 5000) SELECT 'old', '{}', 0 FROM n")
        try {
            val left = readEvents().size - 2500 + 1
            // The earlier run's process ends (a new process's client has no store yet), and the app starts again.
            client.eventStore = null
            setUp()
            EventSaveLambda(1L, true, "#app_end", EventProvider(), null).invoke(AppScope.get(), false, null)
            for (i in 0 until 300) {
                if (readEvents().any { it.optLong("#time") == 1L }) break
                Thread.sleep(10)
            }
            // The first insert finds 5000 or more rows: the 2500 oldest go, and the store counts what is left.
            assertEquals(left, readEvents().size)
            assertEquals(left, client.eventStore!!.eventCount)
        } finally {
            sql("DELETE FROM events WHERE event_name = 'old'")
        }
    }
}
