/*
 * Root of every error type in this package, holding a name and the isRetryable and isFatal flags
 * that each subclass fixes through its super call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import io.ktor.utils.io.t0_2;

public abstract class RendererError {

    /**
     * A kotlin.Lazy shared by the whole hierarchy, built from IndexedInitializer(5).
     */
    public static final kotlin.Lazy serializer = t0_2.u(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.IndexedInitializer(5));
    public final boolean isFatal;
    public final boolean isRetryable;

    public final String errorName;

    /**
     * Order is name, isRetryable, isFatal; for example SslError passes (str, false, true).
     */
    public RendererError(String str, boolean isRetryable, boolean isFatal) {
        this.errorName = str;
        this.isRetryable = isRetryable;
        this.isFatal = isFatal;
    }

    public String getErrorName() {
        return this.errorName;
    }
}
