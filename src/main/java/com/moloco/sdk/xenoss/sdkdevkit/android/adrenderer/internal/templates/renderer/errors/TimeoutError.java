/*
 * Base for timeouts: they are retryable and not fatal, and getErrorName returns the given string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class TimeoutError extends RendererError {

    public final String message;

    public TimeoutError(String str) {
        // Passes isRetryable true and isFatal false, in base order.
        super(str, true, false);
        this.message = str;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
