/*
 * Continuation object for EventProvider.fetch, holding the provider, the resume result and fields
 * such as context and clientInfo that keep values across a suspension.
 */
package app.analytics;

import android.content.Context;

import app.client.ClientInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public EventProvider owner;
    public int state;
    public final EventProvider handler;
    public Object result;
    public Context context;

    public ClientInfo clientInfo;

    public ChainContinuation(EventProvider provider, Continuation completion) {
        super(completion);
        this.handler = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resume, following the Kotlin coroutine convention,
        // so fetch reuses this object instead of treating the null arguments as a new call.
        this.state |= Integer.MIN_VALUE;
        return this.handler.fetch(null, null, this);
    }
}
