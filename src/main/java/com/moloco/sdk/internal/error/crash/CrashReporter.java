package com.moloco.sdk.internal.error.crash;

import java.util.List;

public final class CrashReporter implements CrashSink {
    public final List filters;
    public final com.moloco.sdk.internal.error.api.ErrorApi errorApi;
    public final com.moloco.sdk.acm.recorder.RecorderApi recorder;

    /**
     * Keeps the given list reference, so later changes to that list are seen here.
     */
    public CrashReporter(List list, com.moloco.sdk.internal.error.api.ErrorApiImpl errorApiImpl, com.moloco.sdk.acm.recorder.RecorderImpl recorderImpl) {
        this.filters = list;
        this.errorApi = errorApiImpl;
        this.recorder = recorderImpl;
    }
}
