package com.moloco.sdk.internal.error.crash.filters;

/**
 * A crash filter kept in CrashReporter.filters.
 */
public interface Filter {
}
