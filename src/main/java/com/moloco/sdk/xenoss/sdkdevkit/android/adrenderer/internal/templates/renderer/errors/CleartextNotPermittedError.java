/*
 * Models a blocked cleartext request as a GeneralNetworkError, retryable and not fatal; INSTANCE
 * carries "net::ERR_CLEARTEXT_NOT_PERMITTED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class CleartextNotPermittedError extends GeneralNetworkError {

    public static final CleartextNotPermittedError INSTANCE = new CleartextNotPermittedError("net::ERR_CLEARTEXT_NOT_PERMITTED");

    public CleartextNotPermittedError(String str) {
        super(str);
    }

    /**
     * Two instances are equal whenever both are of this type, even if their names differ.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CleartextNotPermittedError);
    }

    @Override
    public final int hashCode() {
        return -1499225977;
    }

    /**
     * The label is fixed and drops the "net::" prefix.
     */
    @Override
    public final String toString() {
        return "ERR_CLEARTEXT_NOT_PERMITTED";
    }
}
