package app.analytics;

import static org.junit.Assert.assertEquals;

import app.storage.ConfigManager;
import app.storage.QueryTask;
import app.valvabex.ConfigItem;

import com.norbenor.jni.GSDJniService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import services.ServiceLocator;

/** Remote config pushed by Unity: gm_debug is written as a setting row (DeferredTask kind 5) and read back at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingRecordTest {
    private static ConfigItem gmDebug() {
        ConfigManager configManager = ServiceLocator.getConfigManager();
        return (ConfigItem) configManager.query(new QueryTask(0, configManager, "gm_debug"));
    }

    @Test
    public void pushedGmDebugIsInsertedThenUpdated() {
        // Whatever the flag held before, the row exists once it has changed, and holds the last change.
        GSDJniService.onPushRemoteConfigData("{\"gm_debug\":false}");
        GSDJniService.onPushRemoteConfigData("{\"gm_debug\":true}");
        ConfigItem item = gmDebug();
        assertEquals(Boolean.TRUE, item.valueBool);
        assertEquals(1, item.type);
        GSDJniService.onPushRemoteConfigData("{\"gm_debug\":false}");
        assertEquals(Boolean.FALSE, gmDebug().valueBool);
    }
}
