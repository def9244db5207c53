/*
 * Running a ListenerExpirationTask calls its listener once. After its cancelled flag is set, a
 * further run leaves the listener's count at 1.
 */
package app.task4;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import io.bidmachine.ExpirationHandler;
import io.bidmachine.ListenerExpirationTask;

public class ExpirationTaskTest {
    @Test
    public void expiryTellsTheListenerUnlessCancelled() {
        AtomicInteger expired = new AtomicInteger();
        ExpirationHandler.Listener listener = expired::incrementAndGet;
        ListenerExpirationTask task = new ListenerExpirationTask(listener);
        task.run();
        assertEquals(1, expired.get());
        task.cancelled.set(true);
        task.run();
        assertEquals(1, expired.get());
    }
}
