/*
 * Assembles an EventService from dependencies held in several locators. It keeps its own Lazy
 * fields for keys 25 to 27. It also touches SessionStorageLocator, ConfigServiceLocator and
 * AdServiceLocator, and each of those runs its static initialiser on first access.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.internal.services.TimeProvider;
import com.moloco.sdk.internal.services.events.EventService;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreEventSource;

import kotlin.Lazy;

public abstract class EventServiceLocator {
    public static final Lazy serviceKey25;
    public static final Lazy serviceKey26;
    public static final Lazy serviceKey27;

    static {
        serviceKey25 = ServiceKeys.lazyService(25);
        serviceKey26 = ServiceKeys.lazyService(26);
        serviceKey27 = ServiceKeys.lazyService(27);
    }

    /**
     * Each call returns a new EventService. The arguments are, in order: session (key 3), AppInfo
     * (key 21), storage (key 4), DeviceInfo (key 6), UserTrackerService (key 26 of this class),
     * TimeProvider (key 17), ProtoService (key 16) and CoreEventSource (key 27). Any cast throws
     * ClassCastException if its key resolves to another type.
     */
    public static EventService createEventService() {
        return new EventService(SessionStorageLocator.getSessionService(), (AppInfo) ConfigServiceLocator.serviceKey21.getValue(), SessionStorageLocator.getStorageService(), (DeviceInfo) SessionStorageLocator.serviceKey6.getValue(), (UserTrackerService) serviceKey26.getValue(), (TimeProvider) AdServiceLocator.serviceKey17.getValue(), (ProtoService) AdServiceLocator.serviceKey16.getValue(), (CoreEventSource) serviceKey27.getValue());
    }
}
