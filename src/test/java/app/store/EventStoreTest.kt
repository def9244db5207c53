package app.store

import ai.cyrelio.analytics.data.room.DTAnalyticsDB_Impl
import org.robolectric.RuntimeEnvironment
import database.SqlQuery
import dbsupport.DatabaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sqlhelper.SqlOpenHelper

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
    private lateinit var db: DTAnalyticsDB_Impl
    private lateinit var store: EventStore
    private lateinit var client: CyreLioClient

    @Before
    fun openDatabase() {
        db = DTAnalyticsDB_Impl()
        db.init(DatabaseConfig(RuntimeEnvironment.getApplication(), null, SqlOpenHelper.FACTORY))
        store = EventStore()
        store.database = db
        client = CyreLioClient()
        client.eventStore = store
    }

    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private fun rows(): List<String> {
        val cursor = db.query(SqlQuery.acquire(0, "SELECT data FROM events ORDER BY _id"))
        val out = ArrayList<String>()
        cursor.use { while (it.moveToNext()) out.add(it.getString(0)) }
        return out
    }

    @Test
    fun insertEventJobStoresTheEventWithItsChecksum() = io {
        assertEquals(0, InsertEventJob(client, JSONObject("{\"a\":1}"), "login").run())
        assertEquals(1, store.countEvents())
        assertEquals("{\"a\":1}", EventStore.stripChecksum(rows().single()))
    }

    @Test
    fun fullCacheDropsTheOldestEventsAndCountsWhatIsLeft() = io {
        repeat(3) { store.insertEvent("e$it", JSONObject()) }
        store.eventCount = 5000
        assertEquals(0, store.insertEvent("last", JSONObject("{\"n\":9}")))
        assertEquals(listOf("{\"n\":9}"), rows().map { EventStore.stripChecksum(it) })
        assertEquals(2501, store.eventCount)
    }

    @Test
    fun unknownCountIsReadFromTheDatabaseAndNoStoreGivesMinusFour() = io {
        repeat(2) { store.insertEvent("e", JSONObject()) }
        store.eventCount = -1
        store.insertEvent("e", JSONObject())
        assertEquals(3, store.eventCount)
        assertEquals(-4, InsertEventJob(CyreLioClient(), JSONObject(), "x").run())
    }

    @Test
    fun deleteAndClearJobsRemoveRows() = io {
        repeat(3) { store.insertEvent("e", JSONObject()) }
        val ids = ArrayList<Long>()
        db.query(SqlQuery.acquire(0, "SELECT _id FROM events ORDER BY _id")).use { while (it.moveToNext()) ids.add(it.getLong(0)) }
        assertEquals(Unit, DeleteEventsJob(client, ids.subList(0, 2)).run())
        assertEquals(1, store.countEvents())
        assertEquals(1, store.eventCount)
        assertEquals(Unit, ClearEventsJob(client).run())
        assertEquals(0, store.countEvents())
        assertEquals(0, store.eventCount)
        assertNull(ClearEventsJob(CyreLioClient()).run())
    }

    @Test
    fun keyValueJobsUpsertAndReadBack() = io {
        client.saveValue("dt_id", "first")
        client.saveValue("dt_id", "abc")
        client.saveValue("dt_id", null)
        assertEquals("abc", LoadDtIdJob(client).run())
        db.query(SqlQuery.acquire(1, "SELECT count(*) FROM configs WHERE name = ?").apply { bindString(1, "dt_id") })
            .use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        SaveLatestNetTimeJob(client, 123L).run()
        SaveLatestGapTimeJob(client, 45L).run()
        SaveUserSetOnceJob(client, "a,b").run()
        assertEquals("123", LoadLatestNetTimeJob(client).run())
        assertEquals("45", LoadLatestGapTimeJob(client).run())
        assertEquals("a,b", LoadUserSetOnceJob(client).run())
        assertNull(LoadLastUserSetPropsJob(client).run())
    }

    @Test
    fun accountIdIsEmptyWhenMissingAndCachedOnceLoaded() = io {
        assertEquals("", LoadAccountIdJob(client).run())
        client.saveValue("account_id", "u1")
        assertEquals("u1", LoadAccountIdJob(client).run())
        client.saveValue("account_id", "u2")
        assertEquals("u1", LoadAccountIdJob(client).run())
    }

    @Test
    fun stripChecksumKeepsOnlyVerifiedText() {
        val text = "{\"k\":\"v\"}"
        assertEquals(text, EventStore.stripChecksum(text + "\t" + text.hashCode()))
        assertEquals("", EventStore.stripChecksum(text + "\t123"))
        assertEquals(text, EventStore.stripChecksum(text))
        assertEquals("", EventStore.stripChecksum(""))
    }

    @Test(expected = IllegalStateException::class)
    fun databaseWorkIsRefusedOnTheMainThread() {
        db.u().queryEventCount()
    }
}
