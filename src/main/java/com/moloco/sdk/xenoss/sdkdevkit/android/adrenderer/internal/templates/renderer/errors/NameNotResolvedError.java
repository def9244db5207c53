/*
 * Models a failed name lookup as a ResolutionError, retryable and not fatal; INSTANCE is named
 * "net::ERR_NAME_NOT_RESOLVED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class NameNotResolvedError extends ResolutionError {

    public static final NameNotResolvedError INSTANCE = new NameNotResolvedError("net::ERR_NAME_NOT_RESOLVED");

    public NameNotResolvedError(String str) {
        super(str);
    }

    /**
     * Any NameNotResolvedError equals any other, whatever its string.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NameNotResolvedError);
    }

    @Override
    public final int hashCode() {
        return -1297026924;
    }

    /**
     * toString does not read message; it returns this fixed label.
     */
    @Override
    public final String toString() {
        return "ERR_NAME_NOT_RESOLVED";
    }
}
