/*
 * Checks that SerialExecutor passes tasks to the wrapped executor one at a time. A task is handed
 * over only after the one before it has run, in modes 0 and 1 alike. A task that throws still lets
 * the next one be handed over.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SerialExecutorTest {
    @Test
    public void tasksRunOneAfterAnotherInBothModes() {
        for (int mode = 0; mode < 2; mode++) {
            List<Runnable> handedOver = new ArrayList<>();
            List<String> ran = new ArrayList<>();
            SerialExecutor serial = new SerialExecutor(handedOver::add, mode);
            serial.execute(() -> ran.add("a"));
            serial.execute(() -> ran.add("b"));
            // Two tasks were submitted but only one was handed over, because the second waits
            // until the first has run.
            assertEquals(1, handedOver.size());
            handedOver.get(0).run();
            assertEquals(2, handedOver.size());
            handedOver.get(1).run();
            assertEquals(Arrays.asList("a", "b"), ran);
            assertEquals(null, serial.getActive());
        }
    }

    @Test
    public void aFailingTaskStillHandsOverTheNext() {
        List<Runnable> handedOver = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(handedOver::add, 0);
        serial.execute(() -> {
            throw new IllegalStateException("boom");
        });
        serial.execute(() -> { });
        try {
            // The exception escapes run, yet the next task has already been handed over.
            handedOver.get(0).run();
        } catch (IllegalStateException expected) {
        }
        assertEquals(2, handedOver.size());
    }
}
