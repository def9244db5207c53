package com.moloco.sdk.internal.error.crash;

/**
 * Default uncaught-exception handler set by CrashHandlerInstallJob; hands each crash on to the
 * handler that was in place before the install.
 */
public final class CrashUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final CrashHandlerInstaller installer;

    public CrashUncaughtHandler(CrashHandlerInstaller installer) {
        this.installer = installer;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler previous = this.installer.previousHandler;
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
