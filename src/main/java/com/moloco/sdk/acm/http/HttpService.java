package com.moloco.sdk.acm.http;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * The client-metrics HTTP calls, as suspending functions in compiled form: fetch a request, and
 * send a body under a timeout (ms), whose outcome is a boxed Result.
 */
public interface HttpService {
    Object fetch(Object request, Object body, Continuation<?> continuation);

    Serializable send(long timeoutMs, Object request, Object body, Continuation<?> continuation);
}
