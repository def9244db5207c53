/*
 * Base for the redirect-limit failure: it takes no name argument and fixes
 * "net::ERR_TOO_MANY_REDIRECTS".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public abstract class RedirectLimitError extends RendererError {

    public final String message;

    public RedirectLimitError() {
        // This is the only base here that passes true for both isRetryable and isFatal.
        super("net::ERR_TOO_MANY_REDIRECTS", true, true);
        this.message = "net::ERR_TOO_MANY_REDIRECTS";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
