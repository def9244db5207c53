/*
 * Models the bad-record-MAC alert as an SslError, which marks it fatal and not retryable; INSTANCE
 * carries "net::ERR_SSL_BAD_RECORD_MAC_ALERT" as its name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class BadRecordMacAlertError extends SslError {

    public static final BadRecordMacAlertError INSTANCE = new BadRecordMacAlertError("net::ERR_SSL_BAD_RECORD_MAC_ALERT");

    public BadRecordMacAlertError(String str) {
        super(str);
    }

    /**
     * Any BadRecordMacAlertError equals any other, whatever string built it, and all share one
     * constant hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BadRecordMacAlertError);
    }

    @Override
    public final int hashCode() {
        return 1157822157;
    }

    @Override
    public final String toString() {
        return "ERR_SSL_BAD_RECORD_MAC_ALERT";
    }
}
