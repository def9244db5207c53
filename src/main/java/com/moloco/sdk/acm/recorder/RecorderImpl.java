package com.moloco.sdk.acm.recorder;

/**
 * The RecorderApi that CrashReporter is built with.
 */
public final class RecorderImpl implements RecorderApi {
}
