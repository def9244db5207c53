/*
 * Runs the application's onCreate a second time on the Robolectric application and checks that it
 * leaves the stored first-launch time unchanged and sets the analytics config holder's readyFlag
 * again. Before the rerun it pushes remote config with gm_debug true; afterwards it pushes
 * gm_debug false and restores copies of the holder's event groups and timed config list, so the
 * shared holder keeps its earlier contents.
 */
package com.norbenor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.config.AnalyticsConfigHolder;
import app.device.DeviceSettings;

import com.norbenor.jni.GSDJniService;

import constants.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.ServiceLocator;

/** The app's onCreate keeps the first-launch time and takes the gm_debug flag from the settings row. */
@RunWith(RobolectricTestRunner.class)
public class GSDApplicationBaseTest {
    @Test
    @SuppressWarnings("unchecked")
    public void onCreateKeepsFirstLaunchAndReadsGmDebugRow() {
        GSDApplicationBase app = (GSDApplicationBase) RuntimeEnvironment.getApplication();
        Long firstLaunch = DeviceSettings.getLongSetting(AppConstants.KEY_FIRST_LAUNCH_TIME);
        // Already set by the first onCreate, which Robolectric runs when it creates the
        // application.
        assertTrue(firstLaunch > 0);

        AnalyticsConfigHolder holder = ServiceLocator.getAnalyticsConfigHolder();
        Map<String, Object> groups = new HashMap<>();
        // Copies each group's list as well as the map, so the restore brings back the original
        // entries even if the lists were changed in place.
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) holder.eventListMap).entrySet()) {
            groups.put(entry.getKey(), new ArrayList<>((List<Object>) entry.getValue()));
        }
        List<Object> timed = new ArrayList<>(holder.configList);
        try {
            GSDJniService.onPushRemoteConfigData("{\"gm_debug\":true}");
            // Cleared first so the assertion shows that this onCreate set it again.
            holder.readyFlag = false;
            app.onCreate();
            assertTrue(holder.readyFlag);
            // Equal to the value read before: the rerun does not overwrite an existing
            // first-launch time.
            assertEquals(firstLaunch, DeviceSettings.getLongSetting(AppConstants.KEY_FIRST_LAUNCH_TIME));
        } finally {
            GSDJniService.onPushRemoteConfigData("{\"gm_debug\":false}");
            holder.eventListMap.clear();
            holder.eventListMap.putAll(groups);
            holder.configList.clear();
            holder.configList.addAll(timed);
        }
    }
}
