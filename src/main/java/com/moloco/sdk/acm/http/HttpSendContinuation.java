/*
 * Suspension state for HttpService.send: service, request and body hold values across a
 * suspension, and resumeLabel carries the state label.
 */
package com.moloco.sdk.acm.http;

import java.io.Serializable;

import jp.w_2;

import yp.k_2;

public final class HttpSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HttpService service;
    public w_2 request;
    public Object body;
    public int resumeLabel;
    public final HttpService owner;

    public HttpSendContinuation(HttpService httpService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = httpService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.body = obj;
        // flags the call as a resumption
        this.resumeLabel |= 0x80000000;
        Serializable objSend = this.owner.send(0L, null, null, this);
        // send returns a Serializable here; COROUTINE_SUSPENDED passes through so the suspension
        // reaches the caller, while a finished value is wrapped in k_2.
        return objSend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objSend : new k_2(objSend);
    }
}
