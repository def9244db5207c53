/*
 * Base for connection failures: it fixes them as retryable and not fatal, and getErrorName returns
 * the constructor's string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class ConnectionError extends RendererError {

    public final String message;

    public ConnectionError(String str) {
        // Passes true for isRetryable and false for isFatal, in the base constructor's order.
        super(str, true, false);
        this.message = str;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
