/*
 * Maps a service index to a newly built service. lazyService wraps a ServiceKeys in a Kotlin Lazy,
 * so invoke runs once per Lazy and its result is cached. If invoke throws, nothing is cached and
 * the next read tries again. Each lazyService call makes a new Lazy, so two calls for the same
 * index build two separate instances. Sharing depends on callers keeping one Lazy.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.AppInfoImpl;
import com.moloco.sdk.internal.services.DataStoreServiceImpl;
import com.moloco.sdk.internal.services.DeviceInfoImpl;
import com.moloco.sdk.internal.services.NetworkServiceImpl;
import com.moloco.sdk.internal.services.SessionServiceImpl;
import com.moloco.sdk.internal.services.StorageServiceImpl;
import com.moloco.sdk.internal.services.proto.ProtoServiceImpl;
import com.moloco.sdk.internal.services.usertracker.UserTrackerImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CoreEventSourceImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportFactoryKt;

import config.ConfigServiceImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import timing.SystemTimeProvider;

/**
 * The SDK's service table read by index through the *Locator classes, plus a toString helper.
 */
public final class ServiceKeys implements Function0 {
    public final int index;

    public ServiceKeys(int index) {
        this.index = index;
    }

    /** The service at index, built on first use. */
    public static Lazy lazyService(int index) {
        return LazyKt.lazy(new ServiceKeys(index));
    }

    /** Appends value and closing, and returns the whole text. */
    public static String appendClosing(StringBuilder builder, long value, char closing) {
        // append(long) writes decimal digits, so a builder holding "id=" with 42 and ')' gives
        // "id=42)". The builder itself keeps the appended text.
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    @Override
    public final Object invoke() {
        // Each listed index builds a new object, except 13, which returns the shared
        // MediaConfigDefaults.DEFAULT_CONFIG, and 23, which returns whatever the transport factory
        // makes.
        switch (this.index) {
            case 3:
                return new SessionServiceImpl();
            case 4:
                return new StorageServiceImpl(ub.a1_2.h(null));
            case 6:
                return new DeviceInfoImpl();
            case 13:
                return MediaConfigDefaults.DEFAULT_CONFIG;
            case 15:
                return new NetworkServiceImpl();
            case 16:
                return new ProtoServiceImpl();
            case 17:
                return new SystemTimeProvider();
            case 20:
                return new ConfigServiceImpl();
            case 21:
                return new AppInfoImpl();
            case 23:
                return PersistentTransportFactoryKt.getPersistentTransportFactory().invoke();
            case 26:
                // The data store is made inline, so it belongs to this tracker alone. No index in
                // this table returns it.
                return new UserTrackerImpl(new DataStoreServiceImpl());
            case 27:
                return new CoreEventSourceImpl();
            default:
                // Unlisted indices land here. For example, index 5 throws with the message "Moloco
                // service 5 is not available".
                throw new IllegalStateException("Moloco service " + this.index + " is not available");
        }
    }
}
