/*
 * A LoggerProvider, once initialized, hands out one cached logger per name through its factory.
 * That logger writes to the Android log, which Robolectric's ShadowLog keeps per tag in call
 * order.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.logapi.BasicLogger;
import app.logspi.ServiceProvider;

@RunWith(RobolectricTestRunner.class)
public class LoggerProviderTest {
    @Test
    public void providerHandsOutNamedLoggersThatWriteToTheAndroidLog() {
        ServiceProvider provider = new LoggerProvider();
        provider.initialize();

        String name = "app.analytics.store.EventStoreWriter";
        BasicLogger logger = provider.getLoggerFactory().getLogger(name);
        assertSame(logger, provider.getLoggerFactory().getLogger(name));

        logger.warn("slow");
        logger.error(new RuntimeException("x"));
        // The tag is the name's last 23 characters: the name is 36 characters long, 36 − 23 = 13,
        // so the tag is ".store.EventStoreWriter".
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(name.substring(name.length() - 23));
        assertEquals(2, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals(Log.ERROR, items.get(1).type);
    }
}
