package app.analytics

import ai.cyrelio.analytics.data.room.DTAnalyticsDB_Impl
import app.coroutines.AppScope
import app.core.SdkHelper
import app.ixlerio.PlayerHolder
import database.SqlQuery
import dbsupport.DatabaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqlhelper.SqlOpenHelper
import app.store.EventStore as ClientEventStore

/** The client's own events: the install report (install referrer) and saved events, down to the events table. */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: DTAnalyticsDB_Impl

    @Before
    fun setUp() {
        db = DTAnalyticsDB_Impl()
        db.init(DatabaseConfig(app, null, SqlOpenHelper.FACTORY))
        SdkHelper.getSdkInstance().eventStore = ClientEventStore().apply { database = db }
        SdkHelper.getCoreInstance().appId = "app1"
        he.e_2.u().f = "gp"
        PlayerHolder.getInstance(app)
    }

    @After
    fun tearDown() {
        SdkHelper.getSdkInstance().eventStore = null
    }

    private fun readEvents(): List<JSONObject> = runBlocking(Dispatchers.IO) {
        val rows = ArrayList<JSONObject>()
        db.query(SqlQuery.acquire(0, "SELECT data FROM events")).use { cursor ->
            while (cursor.moveToNext()) rows.add(JSONObject(ClientEventStore.stripChecksum(cursor.getString(0))))
        }
        rows
    }

    /** The stored events (checksum stripped), a moment after the first one is there. */
    private fun storedEvents(): List<JSONObject> {
        for (i in 0 until 300) {
            if (readEvents().isNotEmpty()) break
            Thread.sleep(10)
        }
        Thread.sleep(200)
        return readEvents()
    }

    @Test
    fun installWithoutPlayStoreIsTrackedOnceWithTheReason() {
        val handler = InstallReferrerHandler()
        // Unpaused: the referrer client connects; with no Play Store the setup ends with code 2.
        ReferrerStartLambda(handler, app, null).invoke(null, false, null)
        val events = storedEvents()
        assertEquals(1, events.size)
        assertEquals("#app_install", events[0].getString("#event_name"))
        val properties = events[0].getJSONObject("properties")
        assertEquals("responseCode:2", properties.getString("#failed_reason"))
        assertEquals("cnl=gp", properties.getString("#referrer_url"))
        assertEquals(0L, properties.getLong("#app_install_time"))
        assertTrue(handler.handled.get())
    }

    @Test
    fun savedEventCarriesTheProvidersPropertiesUnlessPaused() {
        EventSaveLambda(1234L, true, "#app_start", EventProvider(), null).invoke(AppScope.get(), true, null)
        EventSaveLambda(5678L, true, "#app_end", EventProvider(), null).invoke(AppScope.get(), false, null)
        val events = storedEvents()
        assertEquals(1, events.size)
        assertEquals("#app_end", events[0].getString("#event_name"))
        assertEquals(5678L, events[0].getLong("#time"))
        assertEquals("app1", events[0].getJSONObject("properties").getString("#app_id"))
        assertEquals("gp", events[0].getJSONObject("properties").getString("#cnl"))
    }
}
