package app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DataWorkerTest {
    @Test
    public void analyticsWorkerDeliversMessagesAndSkipsAPendingDelayedOne() {
        List<Integer> handled = new CopyOnWriteArrayList<>();
        DataWorker worker = new DataWorker(message -> handled.add(message.what));
        Handler handler = (Handler) worker.second;
        worker.sendMessageDelayed(Message.obtain(null, 3), 1000);
        worker.sendMessageDelayed(Message.obtain(null, 3), 1000);
        worker.sendMessage(Message.obtain(null, 1));
        Shadows.shadowOf(handler.getLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(Arrays.asList(1, 3), handled);
        assertFalse(handler.hasMessages(3));
    }

    @Test
    public void buildUrlEncodesValuesAndJoinsExistingQueries() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "x y");
        params.put("b", null);
        assertEquals("u?a=x+y&b=", DataWorker.buildUrl("u", params));
        assertEquals("u?z=1&a=x+y&b=", DataWorker.buildUrl("u?z=1", params));
        assertEquals("u?z=1&a=x+y&b=", DataWorker.buildUrl("u?z=1&", params));
        assertEquals("u", DataWorker.buildUrl("u", new LinkedHashMap<>()));
    }

    @Test
    public void lineIteratorGivesQueuedLinesThenTrimmedNonBlankOnes() throws Exception {
        ArrayDeque<String> queued = new ArrayDeque<>(Arrays.asList(" q "));
        DataWorker lines = new DataWorker(queued, new BufferedReader(new StringReader("  a \n\n b\n")));
        List<String> out = new ArrayList<>();
        while (lines.hasNextLine()) {
            out.add(lines.nextLine());
        }
        assertEquals(Arrays.asList(" q ", "a", "b"), out);
    }

    @Test
    public void segmentTemplateAndRequiredBuilderFields() {
        DataWorker template = new DataWorker(new ArrayList<>(Arrays.asList("v/", "/s", ".m4s")), Arrays.asList(1, 2), Arrays.asList(null, "%05d"), 4);
        assertEquals("v/r1/s00007.m4s", template.buildUri("r1", 7, 0, 0));
        DataWorker token = new DataWorker(6);
        token.first = null;
        token.second = null;
        try {
            token.buildTokenResult();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: tokenExpirationTimestamp", e.getMessage());
        }
        token.second = 5L;
        assertTrue(token.buildTokenResult().tokenExpirationTimestamp == 5L);
    }
}
