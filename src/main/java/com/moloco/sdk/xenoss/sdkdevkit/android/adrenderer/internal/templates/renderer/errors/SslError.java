/*
 * Base for SSL failures: they are fatal and not retryable, and getErrorName returns the
 * constructor's string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class SslError extends RendererError {

    public final String message;

    public SslError(String str) {
        // Base order is name, isRetryable false, isFatal true.
        super(str, false, true);
        this.message = str;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
