/*
 * Bundles eight services that event code reads into one holder: the constructor stores each
 * argument in a public final field, and nothing else happens in this class.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.StorageService;
import com.moloco.sdk.internal.services.TimeProvider;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.moloco.sdk.internal.services.usertracker.UserTrackerService;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreEventSource;

/**
 * The SDK's event service, built by EventServiceLocator from the services it reads.
 */
public final class EventService {
    /**
     * Each field is set once in the constructor and shared by reference, so every reader sees the
     * same service instance that was passed in.
     */
    public final SessionService sessionService;
    public final AppInfo appInfo;
    public final StorageService storageService;
    public final DeviceInfo deviceInfo;
    public final UserTrackerService userTrackerService;
    public final TimeProvider timeProvider;
    public final ProtoService protoService;
    public final CoreEventSource coreEventSource;

    /**
     * Stores each argument as given, with no null check or copy, so a null argument shows up only
     * when a reader first uses that field.
     */
    public EventService(SessionService sessionService, AppInfo appInfo, StorageService storageService, DeviceInfo deviceInfo,
                        UserTrackerService userTrackerService, TimeProvider timeProvider, ProtoService protoService,
                        CoreEventSource coreEventSource) {
        this.sessionService = sessionService;
        this.appInfo = appInfo;
        this.storageService = storageService;
        this.deviceInfo = deviceInfo;
        this.userTrackerService = userTrackerService;
        this.timeProvider = timeProvider;
        this.protoService = protoService;
        this.coreEventSource = coreEventSource;
    }
}
