/*
 * The single concrete redirect-limit error; its name and flags (retryable and fatal) all come from
 * RedirectLimitError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class TooManyRedirectsError extends RedirectLimitError {

    public static final TooManyRedirectsError INSTANCE = new TooManyRedirectsError();

    /**
     * The empty body relies on the no-arg RedirectLimitError constructor to fix the name and
     * flags.
     */
    public TooManyRedirectsError() {
    }

    /**
     * Equality is by type only, consistent with the constant hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TooManyRedirectsError);
    }

    @Override
    public final int hashCode() {
        return -1800342769;
    }

    @Override
    public final String toString() {
        return "ERR_TOO_MANY_REDIRECTS";
    }
}
