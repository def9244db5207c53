package com.moloco.sdk.internal.error.api;

/**
 * The ErrorApi that CrashReporter is built with.
 */
public final class ErrorApiImpl implements ErrorApi {
}
