package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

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
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 13:
                return MediaConfigDefaults.DEFAULT_CONFIG;
            default:
                throw new IllegalStateException("Moloco service " + this.index + " is not available");
        }
    }
}
