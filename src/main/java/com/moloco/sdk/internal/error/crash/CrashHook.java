package com.moloco.sdk.internal.error.crash;

/**
 * The installed crash hook (CrashHandlerInstaller).
 */
public interface CrashHook {
}
