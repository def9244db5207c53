/*
 * Pairs the crash sink with the earlier default uncaught handler, which CrashHandlerInstallJob
 * saves in previousHandler.
 */
package com.moloco.sdk.internal.error.crash;

public final class CrashHandlerInstaller implements CrashHook {
    public final CrashSink delegate;
    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandlerInstaller(CrashReporter crashReporter) {
        this.delegate = crashReporter;
    }
}
