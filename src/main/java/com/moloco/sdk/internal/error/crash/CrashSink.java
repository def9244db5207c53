package com.moloco.sdk.internal.error.crash;

/**
 * Receiver of uncaught crashes (CrashReporter).
 */
public interface CrashSink {
    void report(Throwable crash);
}
