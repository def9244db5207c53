package com.moloco.sdk.internal.error.crash.filters;

/**
 * Has no members of its own; any behaviour comes from Filter.
 */
public final class CrashFilter implements Filter {
}
