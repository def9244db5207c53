/*
 * Checks how a failed event insert is handled. EventInsertLambda, invoked with a result code,
 * passes the code and a message to its callback. The EventStore keeps the failed event under its
 * key and queues message 3 on its handler. Driving EventInsertTask with negative codes shows that
 * failedEvents keeps the first event seen for a key and holds no more than twenty.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EventInsertLambdaTest {
    private final List<Object[]> results = new ArrayList<>();
    /**
     * Counted down by the callback, so the test can wait for the report before checking the store.
     */
    private final CountDownLatch reported = new CountDownLatch(1);

    private void insertResult(EventStore store, String key, int code) throws Exception {
        JSONObject props = new JSONObject().put("k", key);
        // The props carry the key under "k", so the stored failed event can be matched back to the
        // key it was filed under.
        new EventInsertLambda(store, "login", props, key, (c, msg) -> {
            results.add(new Object[]{c, msg});
            reported.countDown();
            return Unit.INSTANCE;
        }, null).invoke(null, code, null);
    }

    @Test
    public void failedInsertIsReportedKeptAndFlushScheduled() throws Exception {
        EventStore store = new EventStore(message -> { });
        insertResult(store, "k1", -3);
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        // Gives the steps after the callback time to finish before the store and its handler are
        // checked.
        Thread.sleep(50);
        assertEquals(-3, results.get(0)[0]);
        assertEquals(" Failed to insert the event ", results.get(0)[1]);
        assertEquals("k1", ((JSONObject) store.failedEvents.get("k1")).getString("k"));
        assertTrue(((Handler) store.handler.second).hasMessages(3));
    }

    @Test
    public void failedEventsKeepTheFirstOfAKeyAndAtMostTwenty() throws Exception {
        EventStore store = new EventStore(message -> { });
        for (int i = 0; i < 25; i++) {
            // Keys cycle k0 to k21 over 25 inserts, so k0, k1 and k2 come again with i 22 to 24.
            // That makes 22 distinct keys, but the map stops at 20, and k0 keeps i 0, the first
            // event seen.
            new EventInsertTask(store, -1, "e", new JSONObject().put("i", i), "k" + (i % 22), null).run();
        }
        // A success code of 0 leaves failedEvents as it was, still at 20.
        new EventInsertTask(store, 0, "e", new JSONObject(), "ok", null).run();
        assertEquals(20, store.failedEvents.size());
        assertEquals(0, ((JSONObject) store.failedEvents.get("k0")).getInt("i"));
    }
}
