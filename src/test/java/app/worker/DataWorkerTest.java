/*
 * Drives DataWorker through several of its constructors, each of which makes it act as a different
 * helper, and checks each role on its own. Where work goes through a looper, the tests advance
 * Robolectric's paused looper explicitly so the order of delivery can be asserted.
 */
package app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import extractor.ExtractorConstructorSupplier;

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
        // Two delayed messages with the same what are queued before an immediate one. After two
        // seconds only one of them has been delivered, after the 1, and none is left queued.
        worker.sendMessageDelayed(Message.obtain(null, 3), 1000);
        worker.sendMessageDelayed(Message.obtain(null, 3), 1000);
        worker.sendMessage(Message.obtain(null, 1));
        // Moves the looper clock past the 1000 ms delay so the delayed messages become due.
        Shadows.shadowOf(handler.getLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(Arrays.asList(1, 3), handled);
        assertFalse(handler.hasMessages(3));
    }

    @Test
    public void buildUrlEncodesValuesAndJoinsExistingQueries() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "x y");
        params.put("b", null);
        // "x y" is form-encoded to x+y and a null value gives an empty one. An existing query is
        // joined with &, and a trailing & is not doubled. An empty map leaves the URL without a
        // question mark.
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
        // Queued lines come first exactly as given, spaces included; reader lines are trimmed and
        // the blank one is skipped.
        assertEquals(Arrays.asList(" q ", "a", "b"), out);
    }

    @Test
    public void segmentTemplateAndRequiredBuilderFields() {
        DataWorker template = new DataWorker(new ArrayList<>(Arrays.asList("v/", "/s", ".m4s")), Arrays.asList(1, 2), Arrays.asList(null, "%05d"), 4);
        // Pieces alternate with values: "v/", then r1 as is since its format is null, then "/s",
        // then 7 through %05d as 00007, then ".m4s".
        assertEquals("v/r1/s00007.m4s", template.buildUri("r1", 7, 0, 0));
        DataWorker token = new DataWorker(6);
        token.first = null;
        token.second = null;
        try {
            token.buildTokenResult();
            fail();
        } catch (IllegalStateException e) {
            // Only tokenExpirationTimestamp is named even though first is null as well, so a null
            // first is accepted.
            assertEquals("Missing required properties: tokenExpirationTimestamp", e.getMessage());
        }
        token.second = 5L;
        assertTrue(token.buildTokenResult().tokenExpirationTimestamp == 5L);
    }

    @Test
    public void lifecycleEventsReachTheRegistryInOrderAndAPendingOneRunsFirst() {
        LifecycleOwner owner = () -> null;
        DataWorker dispatcher = new DataWorker(owner);
        LifecycleRegistry registry = (LifecycleRegistry) dispatcher.first;
        dispatcher.dispatchEvent(Lifecycle.Event.ON_CREATE);
        // ON_CREATE is not applied at once: the registry is still INITIALIZED.
        assertEquals(Lifecycle.State.INITIALIZED, registry.getCurrentState());
        dispatcher.dispatchEvent(Lifecycle.Event.ON_START);
        // Dispatching ON_START first applies the pending ON_CREATE, giving CREATED. ON_START
        // itself takes effect only once the main looper is idled.
        assertEquals(Lifecycle.State.CREATED, registry.getCurrentState());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.STARTED, registry.getCurrentState());
    }

    @Test
    public void aMissingExtractorClassIsLookedUpOnceAndOtherFailuresAreWrapped() throws Exception {
        // An array holds the count because a lambda can only capture effectively final locals.
        int[] lookups = {0};
        DataWorker missing = new DataWorker((ExtractorConstructorSupplier) () -> {
            lookups[0]++;
            throw new ClassNotFoundException("x");
        });
        assertEquals(null, missing.loadConstructor());
        assertEquals(null, missing.loadConstructor());
        // A ClassNotFoundException gives null, and the second call returns null without asking the
        // supplier again.
        assertEquals(1, lookups[0]);

        DataWorker broken = new DataWorker((ExtractorConstructorSupplier) () -> {
            throw new NoSuchMethodException("init");
        });
        try {
            broken.loadConstructor();
            fail();
        } catch (RuntimeException e) {
            // Any other lookup failure is rethrown wrapped in a RuntimeException with this
            // message.
            assertEquals("Error instantiating extension", e.getMessage());
        }
        DataWorker found = new DataWorker((ExtractorConstructorSupplier) () -> StringBuilder.class.getConstructor());
        assertEquals(StringBuilder.class, found.loadConstructor().getDeclaringClass());
    }
}
