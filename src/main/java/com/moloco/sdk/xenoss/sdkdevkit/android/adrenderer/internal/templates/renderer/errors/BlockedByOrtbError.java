/*
 * Models a request blocked by ORTB as a GeneralNetworkError, so it is retryable and not fatal;
 * INSTANCE is named "net::ERR_BLOCKED_BY_ORTB".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class BlockedByOrtbError extends GeneralNetworkError {

    public static final BlockedByOrtbError INSTANCE = new BlockedByOrtbError("net::ERR_BLOCKED_BY_ORTB");

    public BlockedByOrtbError(String str) {
        super(str);
    }

    /**
     * Equality is by type alone, matching the constant hash below.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BlockedByOrtbError);
    }

    @Override
    public final int hashCode() {
        return 2086682310;
    }

    /**
     * Returns a fixed label without the "net::" prefix, not the stored message.
     */
    @Override
    public final String toString() {
        return "ERR_BLOCKED_BY_ORTB";
    }
}
