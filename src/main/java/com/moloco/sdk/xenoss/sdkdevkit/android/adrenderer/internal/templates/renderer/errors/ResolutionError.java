/*
 * Base for resolution failures: they are retryable and not fatal, and getErrorName returns the
 * given string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class ResolutionError extends RendererError {

    public final String message;

    public ResolutionError(String str) {
        // Flags go in base order: isRetryable true, isFatal false.
        super(str, true, false);
        this.message = str;
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
