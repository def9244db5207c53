/*
 * Base for general network failures: they are retryable and not fatal, and getErrorName returns
 * the given string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class GeneralNetworkError extends RendererError {

    public final String message;

    public GeneralNetworkError(String str) {
        // Flags are passed as isRetryable true, isFatal false, in the base constructor's order.
        super(str, true, false);
        this.message = str;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
