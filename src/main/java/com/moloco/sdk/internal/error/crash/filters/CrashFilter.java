package com.moloco.sdk.internal.error.crash.filters;

/**
 * Accepts the crashes that passed through the SDK's own code: a frame of the crash or of one of
 * its causes is in a com.moloco.sdk class.
 */
public final class CrashFilter implements Filter {
    @Override
    public boolean accept(Throwable crash) {
        for (Throwable t = crash; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith("com.moloco.sdk.")) {
                    return true;
                }
            }
        }
        return false;
    }
}
