/*
 * Models a generic timeout as a TimeoutError, retryable and not fatal; INSTANCE is named
 * "net::ERR_TIMED_OUT".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class TimedOutError extends TimeoutError {

    public static final TimedOutError INSTANCE = new TimedOutError("net::ERR_TIMED_OUT");

    public TimedOutError(String str) {
        super(str);
    }

    /**
     * Type-only equality; the constant hash keeps equal objects consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TimedOutError);
    }

    @Override
    public final int hashCode() {
        return 389383759;
    }

    /**
     * Returns this fixed label rather than the stored name.
     */
    @Override
    public final String toString() {
        return "ERR_TIMED_OUT";
    }
}
