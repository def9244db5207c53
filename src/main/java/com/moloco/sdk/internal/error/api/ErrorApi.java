package com.moloco.sdk.internal.error.api;

/**
 * The error-reporting API that CrashReporter holds.
 */
public interface ErrorApi {
}
