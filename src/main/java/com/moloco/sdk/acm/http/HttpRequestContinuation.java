/*
 * Suspension state for HttpService.fetch: response keeps the resumed value and the url field
 * serves as the state label.
 */
package com.moloco.sdk.acm.http;

import yp.k_2;

public final class HttpRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object response;
    public final HttpService source;
    public int url;

    public HttpRequestContinuation(HttpService httpService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = httpService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        // flags the call as a resumption
        this.url |= 0x80000000;
        Object objFetch = this.source.fetch(null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends too; any other result is
        // wrapped in a new k_2.
        return objFetch == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetch : new k_2(objFetch);
    }
}
