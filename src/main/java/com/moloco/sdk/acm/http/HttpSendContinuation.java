package com.moloco.sdk.acm.http;

import java.io.Serializable;

import jp.w_2;

import yp.k_2;

public final class HttpSendContinuation extends eq.c_2 {
    public HttpService service;
    public w_2 request;
    public Object body;
    public int resumeLabel;
    public final HttpService owner;

    public HttpSendContinuation(HttpService httpService, cq.d_2 continuation) {
        super(continuation);
        this.owner = httpService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.body = obj;
        // flags the call as a resumption
        this.resumeLabel |= 0x80000000;
        Serializable objSend = this.owner.send(0L, null, null, this);
        // The suspension marker is returned unwrapped so the caller suspends too; a completed send
        // result is wrapped in k_2.
        return objSend == dq.a.COROUTINE_SUSPENDED ? objSend : new k_2(objSend);
    }
}
