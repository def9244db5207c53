/*
 * Uses a list of filters to decide whether an uncaught crash is reported, and sends accepted
 * crashes to the recorder as metrics.
 */
package com.moloco.sdk.internal.error.crash;

import java.util.List;

public final class CrashReporter implements CrashSink {
    public final List filters;
    public final com.moloco.sdk.internal.error.api.ErrorApi errorApi;
    public final com.moloco.sdk.acm.recorder.RecorderApi recorder;

    public CrashReporter(List list, com.moloco.sdk.internal.error.api.ErrorApiImpl errorApiImpl, com.moloco.sdk.acm.recorder.RecorderImpl recorderImpl) {
        this.filters = list;
        this.errorApi = errorApiImpl;
        this.recorder = recorderImpl;
    }

    /** A crash that every filter accepts is recorded as an sdk_crash metric naming its exception. */
    @Override
    public final void report(Throwable crash) {
        // Returns at the first filter that rejects, so later filters are skipped; with an empty
        // list every crash is recorded.
        for (Object filter : this.filters) {
            if (!((com.moloco.sdk.internal.error.crash.filters.Filter) filter).accept(crash)) {
                return;
            }
        }
        // The attribute is the full name of the runtime class, e.g.
        // java.lang.IllegalStateException, not the message.
        this.recorder.emit(new com.moloco.sdk.acm.MetricsEvent("sdk_crash").withAttribute("exception", crash.getClass().getName()));
    }
}
