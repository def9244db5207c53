/*
 * Builds the event service through the locators and checks it holds their services. It also checks
 * that the error reporter and persistence loader are wired from the same locators.
 */
package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.internal.services.events.EventService;
import com.moloco.sdk.internal.utils.StorageInfo;
import com.moloco.sdk.service_locator.AdServiceLocator;
import com.moloco.sdk.service_locator.ConfigServiceLocator;
import com.moloco.sdk.service_locator.CoreServiceLocator;
import com.moloco.sdk.service_locator.EventServiceLocator;
import com.moloco.sdk.service_locator.SessionStorageLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {
    @Test
    public void theEventServiceIsBuiltFromTheRegistrysServices() {
        // Stats of 100 total, 40 free and 30 available blocks at 4096 bytes each, so 30 × 4096 =
        // 122,880 available and 100 × 4096 = 409,600 total bytes are expected below.
        ShadowStatFs.registerStats(ub.a1_2.h(null).getFilesDir(), 100, 40, 30);
        EventService events = EventServiceLocator.createEventService();
        // The locator returns the same session service the event service holds.
        assertSame(SessionStorageLocator.getSessionService(), events.sessionService);
        assertTrue(events.sessionService.sessionData().toString().contains("sessionId="));
        assertEquals(new StorageInfo(30 * 4096L, 100 * 4096L), events.storageService.storageData());
        assertSame(ConfigServiceLocator.getConfigService(), CoreServiceLocator.getErrorReporter().configService);
        assertEquals("Moloco", AdServiceLocator.createPersistenceLoader().logger.getName());
    }
}
