/*
 * Models a generic failure as a GeneralNetworkError, retryable and not fatal; INSTANCE carries
 * "net::ERR_FAILED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class FailedError extends GeneralNetworkError {

    public static final FailedError INSTANCE = new FailedError("net::ERR_FAILED");

    public FailedError(String str) {
        super(str);
    }

    /**
     * Equality is by type alone, consistent with the fixed hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedError);
    }

    @Override
    public final int hashCode() {
        return 1678282877;
    }

    /**
     * Label is fixed and omits the "net::" prefix.
     */
    @Override
    public final String toString() {
        return "ERR_FAILED";
    }
}
