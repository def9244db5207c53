/*
 * Models a lost internet connection as a ResolutionError, retryable and not fatal; INSTANCE
 * carries "net::ERR_INTERNET_DISCONNECTED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class InternetDisconnectedError extends ResolutionError {

    public static final InternetDisconnectedError INSTANCE = new InternetDisconnectedError("net::ERR_INTERNET_DISCONNECTED");

    public InternetDisconnectedError(String str) {
        super(str);
    }

    /**
     * Equality is by type only, so the constant hash keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InternetDisconnectedError);
    }

    @Override
    public final int hashCode() {
        return 909214677;
    }

    /**
     * Fixed label without the "net::" prefix.
     */
    @Override
    public final String toString() {
        return "ERR_INTERNET_DISCONNECTED";
    }
}
