/*
 * Models the unreachable-address failure as a ResolutionError, so it is retryable and not fatal;
 * INSTANCE carries the name "net::ERR_ADDRESS_UNREACHABLE".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class AddressUnreachableError extends ResolutionError {

    public static final AddressUnreachableError INSTANCE = new AddressUnreachableError("net::ERR_ADDRESS_UNREACHABLE");

    public AddressUnreachableError(String str) {
        super(str);
    }

    /**
     * Equality checks only the type, so instances made with different strings still compare equal;
     * the fixed hashCode keeps this consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AddressUnreachableError);
    }

    @Override
    public final int hashCode() {
        return -557181147;
    }

    @Override
    public final String toString() {
        return "ERR_ADDRESS_UNREACHABLE";
    }
}
