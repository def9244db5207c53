/*
 * Loggers from LoggerFactoryImpl are cached per name. Before the factory is marked initialized,
 * each one is a DelegatingLogger that queues LogEvents on the factory's eventQueue until a
 * delegate is set. Once that delegate is NopLogger.INSTANCE, its calls queue nothing. If
 * initialized is set before the first getLogger, the logger returned queues nothing and reports
 * level 4 disabled.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.logapi.BasicLogger;
import app.logevents.LogEvent;

@RunWith(RobolectricTestRunner.class)
public class LoggerFactoryImplTest {
    @Test
    public void loggerRecordsUntilADelegateIsSet() {
        LoggerFactoryImpl factory = new LoggerFactoryImpl();
        DelegatingLogger logger = (DelegatingLogger) factory.getLogger("net");
        assertSame(logger, factory.getLogger("net"));
        logger.warn("slow");
        // poll removes the event, so the queue is empty again before the delegate is set; 5 is the
        // level number the warn call records.
        LogEvent event = (LogEvent) factory.eventQueue.poll();
        assertEquals(5, event.level);
        assertEquals("net", event.loggerName);
        assertEquals("slow", event.message);

        logger.delegate = NopLogger.INSTANCE;
        logger.warn("dropped");
        assertTrue(factory.eventQueue.isEmpty());
    }

    @Test
    public void nopModeLogsNothingAtAnyLevel() {
        LoggerFactoryImpl factory = new LoggerFactoryImpl();
        factory.initialized = true;
        BasicLogger logger = factory.getLogger("quiet");
        logger.error(new RuntimeException("x"));
        assertTrue(factory.eventQueue.isEmpty());
        assertFalse(logger.isLevelEnabled(4));
    }
}
