/*
 * Checks that the holder from ServiceLocator starts with no event list and the flag off. It also
 * checks that clearConfigs empties configList and zeroes the device settings stored under each
 * config's EventKey and EventSingularKeyIdx, while other settings keep their values.
 */
package app.analytics.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.device.DeviceSettings;

import com.norbenor.model.GSDAnalyticsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConfigHolderTest {
    @Test
    public void oneHolderWhoseConfigsClearTheirStoredCounters() {
        AnalyticsConfigHolder holder = services.ServiceLocator.analyticsConfigHolder();
        assertNull(holder.getEventList("level_end"));
        assertFalse(holder.isFlagEnabled());

        GSDAnalyticsConfig config = new GSDAnalyticsConfig();
        config.EventName = "level_end";
        // SetKeyValue must run before EventKey and EventSingularKeyIdx are used as setting keys
        // below.
        config.SetKeyValue();
        DeviceSettings.putLong(3L, config.EventKey);
        DeviceSettings.putLong(1L, config.EventSingularKeyIdx);
        // A key that no config owns, showing that clearing reaches only the configs' own keys.
        DeviceSettings.putLong(9L, "other");
        holder.configList.add(config);

        holder.clearConfigs();
        assertEquals(0, holder.configList.size());
        assertEquals(0L, DeviceSettings.getLongSetting(config.EventKey).longValue());
        assertEquals(0L, DeviceSettings.getLongSetting(config.EventSingularKeyIdx).longValue());
        assertEquals(9L, DeviceSettings.getLongSetting("other").longValue());
    }
}
