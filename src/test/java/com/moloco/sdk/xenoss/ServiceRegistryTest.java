package com.moloco.sdk.xenoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.moloco.sdk.service_locator.AdServiceLocator;
import com.moloco.sdk.service_locator.SessionStorageLocator;

import kotlin.Lazy;

import org.junit.Test;

public class ServiceRegistryTest {
    @Test
    public void aServiceMissingFromTheTableFailsOnlyWhenRead() {
        Lazy session = SessionStorageLocator.sessionServiceKey;
        assertThrows(IllegalStateException.class, SessionStorageLocator::getSessionService);
        assertEquals(false, session.isInitialized());
        assertEquals("Moloco", AdServiceLocator.createPersistenceLoader().logger.getName());
    }
}
