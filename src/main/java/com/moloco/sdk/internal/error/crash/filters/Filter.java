package com.moloco.sdk.internal.error.crash.filters;

/**
 * A crash filter kept in CrashReporter.filters: a crash is reported only when every filter
 * accepts it.
 */
public interface Filter {
    boolean accept(Throwable crash);
}
