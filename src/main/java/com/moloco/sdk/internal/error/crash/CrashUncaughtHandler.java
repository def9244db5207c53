package com.moloco.sdk.internal.error.crash;

/**
 * Default uncaught-exception handler set by CrashHandlerInstallJob: reports each crash through the
 * installer's crash reporter, then hands it on to the handler that was in place before the install.
 */
public final class CrashUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final CrashHandlerInstaller installer;

    public CrashUncaughtHandler(CrashHandlerInstaller installer) {
        this.installer = installer;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        this.installer.delegate.report(throwable);
        Thread.UncaughtExceptionHandler previous = this.installer.previousHandler;
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
