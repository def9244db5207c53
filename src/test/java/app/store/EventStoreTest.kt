/*
 * Each test starts the app's activity and SDK, waits for the jobs then running under AppScope's
 * job, and takes the client's event store and its database. The tests run the store's jobs on
 * Dispatchers.IO and read tables directly with SQL. Jobs given a fresh CyreLioClient with no store
 * return -4, null or an empty string. After each test, ClearEventsJob empties the events table
 * again.
 */
package app.store

import ai.cyrelio.analytics.data.room.DTAnalyticsDB
import app.core.SdkHelper
import app.coroutines.AppScope
import com.norbenor.jni.GSDJniService
import com.ralletec.GSDAppActivity
import database.SqlQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The analytics store that the start attaches to the client (MiscUtils.initialize), driven through its jobs. */
@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
    private val client: CyreLioClient = SdkHelper.getSdkInstance()
    private lateinit var store: EventStore
    private lateinit var db: DTAnalyticsDB

    @Before
    fun start() {
        Robolectric.buildActivity(GSDAppActivity::class.java).setup()
        GSDJniService.customMethod("ProcedureInitSDK", "")
        // the start's own profile update runs on the client's scope; it is let finish first
        runBlocking { AppScope.get().coroutineContext.job.children.toList().joinAll() }
        // The !! throws if the start-up left the client without a store or the store without a
        // database, so setup fails before any test body runs.
        store = client.eventStore!!
        db = store.database!!
    }

    /** The rows written here are no events of the app's kind: the queue is emptied again. */
    @After
    fun clear() = io { ClearEventsJob(client).run() }

    /**
     * Running the block off the test thread matters: the last test shows that database work on
     * this thread throws IllegalStateException.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /** The stored rows of an event name, oldest first: its data, or its row id. */
    private fun rows(name: String, column: String = "data"): List<String> {
        val out = ArrayList<String>()
        // There is one bound argument, the event name. Ordering by _id returns rows in insertion
        // order, and use closes the cursor even if reading fails. The column name is spliced into
        // the SQL, so callers pass only data or _id.
        db.query(SqlQuery.acquire(1, "SELECT $column FROM events WHERE event_name = ? ORDER BY _id").apply { bindString(1, name) })
            .use { while (it.moveToNext()) out.add(it.getString(0)) }
        return out
    }

    @Test
    fun insertEventJobStoresTheEventWithItsChecksumAndNoStoreGivesMinusFour() = io {
        assertEquals(0, InsertEventJob(client, JSONObject("{\"a\":1}"), "login").run())
        // The stored data is the JSON with a checksum appended; stripChecksum gives back the
        // original text.
        assertEquals("{\"a\":1}", EventStore.stripChecksum(rows("login").single()))
        assertEquals(-4, InsertEventJob(CyreLioClient(), JSONObject(), "x").run())
    }

    @Test
    fun deleteAndClearJobsRemoveRows() = io {
        repeat(3) { store.insertEvent("gone", JSONObject()) }
        val count = store.eventCount
        // Three rows were inserted and the first two ids are deleted, so one row remains and the
        // cached eventCount drops by exactly 2.
        assertEquals(Unit, DeleteEventsJob(client, rows("gone", "_id").map { it.toLong() }.subList(0, 2)).run())
        assertEquals(1, rows("gone").size)
        assertEquals(count - 2, store.eventCount)
        assertEquals(Unit, ClearEventsJob(client).run())
        // After clearing, both the counted rows and the cached count are 0; the same job on a
        // client with no store returns null, not Unit.
        assertEquals(0, store.countEvents())
        assertEquals(0, store.eventCount)
        assertNull(ClearEventsJob(CyreLioClient()).run())
    }

    @Test
    fun keyValueJobsUpsertAndReadBack() = io {
        client.saveValue("dt_id", "first")
        client.saveValue("dt_id", "abc")
        client.saveValue("dt_id", null)
        // The null save did not replace "abc", and the second save replaced "first" in place: the
        // count query below finds a single dt_id row.
        assertEquals("abc", LoadDtIdJob(client).run())
        db.query(SqlQuery.acquire(1, "SELECT count(*) FROM configs WHERE name = ?").apply { bindString(1, "dt_id") })
            .use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        SaveLatestNetTimeJob(client, 123L).run()
        SaveLatestGapTimeJob(client, 45L).run()
        SaveUserSetOnceJob(client, "a,b").run()
        // Numbers saved by the time jobs come back as their decimal text.
        assertEquals("123", LoadLatestNetTimeJob(client).run())
        assertEquals("45", LoadLatestGapTimeJob(client).run())
        assertEquals("a,b", LoadUserSetOnceJob(client).run())
    }

    /** Nothing stored reads as empty (a client without a store); once loaded, the account id is kept. */
    @Test
    fun accountIdIsEmptyWhenMissingAndCachedOnceLoaded() = io {
        assertEquals("", LoadAccountIdJob(CyreLioClient()).run())
        client.saveValue("account_id", "u1")
        val loaded = LoadAccountIdJob(client).run()
        client.saveValue("account_id", "u2")
        // The later save of u2 does not change what the job returns, because the value loaded
        // first is kept.
        assertEquals(loaded, LoadAccountIdJob(client).run())
    }

    @Test
    fun stripChecksumKeepsOnlyVerifiedText() {
        val text = "{\"k\":\"v\"}"
        // The checksum is the text's hashCode after a tab. A mismatched number yields an empty
        // string, while text without a tab and the empty string pass through unchanged.
        assertEquals(text, EventStore.stripChecksum(text + "\t" + text.hashCode()))
        assertEquals("", EventStore.stripChecksum(text + "\t123"))
        assertEquals(text, EventStore.stripChecksum(text))
        assertEquals("", EventStore.stripChecksum(""))
    }

    @Test(expected = IllegalStateException::class)
    fun databaseWorkIsRefusedOnTheMainThread() {
        // This is called on the test thread rather than through io, so the query is refused with
        // IllegalStateException.
        db.u().queryEventCount()
    }
}
