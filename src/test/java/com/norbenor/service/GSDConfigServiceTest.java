/*
 * Checks GSDConfigService in two states: the service locator's instance, loaded from the shipped
 * asset, and a fresh instance given an asset name that does not exist. Lookups return the asset's
 * values; for absent keys the loaded instance gives null for strings, 0 for numbers and the key
 * itself from getParam. It also checks that DeviceSettings writes into the "gsd_settings"
 * preferences file.
 */
package com.norbenor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.device.DeviceSettings;
import app.strings.StringLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GSDConfigServiceTest {
    @Test
    public void registryLoadsTheShippedConfigOnceForEveryFacade() {
        GSDConfigService config = services.ServiceLocator.getConfig();
        assertEquals(2, config.loadState);

        assertEquals("GSDPlatformComponent", StringLookup.otherString);
        assertEquals(60, config.getOtherInteger("9f67b94a60d95f46953b74a1587c4253"));
        assertFalse(config.getOtherBool("1cf12bcad06dd801b9679bbf45cd1818"));
        assertNotNull(config.getConfig().j("46d67d1987760837a5ce2792880ca0d7"));

        // keys the asset lacks
        assertNull(config.getOtherString("00000000000000000000000000000000"));
        // An absent key yields 0 here rather than a parse failure.
        assertEquals(0, config.getOtherStrToInt("00000000000000000000000000000000"));
        assertEquals("absent_param", config.getParam("absent_param"));

        // DeviceSettings keeps its prefs in the file the config names
        DeviceSettings.putString("k", "v");
        // Reads the "gsd_settings" file through the platform API, so the check does not depend on
        // DeviceSettings' own read.
        assertEquals("v", services.ServiceLocator.getContext().getSharedPreferences("gsd_settings", Context.MODE_PRIVATE).getString("k", null));
        assertEquals("v", DeviceSettings.getStringSetting("k"));
    }

    @Test
    public void missingAssetLeavesEmptyLookups() {
        GSDConfigService config = new GSDConfigService();
        config.onCreate(RuntimeEnvironment.getApplication(), "no_such_asset");
        // onCreate with an unknown asset name returns without throwing and leaves ready false.
        assertFalse(config.ready);
        // Unlike the loaded instance, which gives null for an absent key, this one gives "" even
        // for a key the asset holds.
        assertEquals("", config.getOtherString("9f67b94a60d95f46953b74a1587c4253"));
        assertEquals(0, config.getOtherInteger("9f67b94a60d95f46953b74a1587c4253"));
        assertEquals("key", config.getParam("key"));
    }
}
