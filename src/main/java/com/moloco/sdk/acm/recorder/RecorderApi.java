package com.moloco.sdk.acm.recorder;

/**
 * The metrics recorder API that CrashReporter holds.
 */
public interface RecorderApi extends MetricsRecorder {
}
