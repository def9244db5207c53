/*
 * Adds each URL to the queue, then starts an asynchronous GET on the IO dispatcher through one
 * shared HTTP client. The URL leaves the queue only when that coroutine finishes without an
 * exception and returns true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.helpers.UiHelpersKt;

import io.ktor.client.HttpClient;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Keeps each URL to send in its queue of pending deliveries, in arrival order, until the request block reports it sent.
 */
public final class PersistentTransportImpl implements PersistentTransport {
    /**
     * A single client shared by every instance, built with an empty configuration.
     */
    private static final HttpClient CLIENT = yo.f_2.a(config -> Unit.INSTANCE);
    public final Queue<String> pending = new ConcurrentLinkedQueue<>();

    @Override
    public final void send(String url) {
        this.pending.add(url);
        Deferred<Object> sent = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> UiHelpersKt.persistPayload(CLIENT, HttpMethod.Companion.getGet(), url, null, null, c));
        sent.invokeOnCompletion(cause -> {
            // A failure, a cancellation or any result other than TRUE leaves the URL pending, and
            // when the URL was queued twice, remove drops only one copy.
            if (cause == null && Boolean.TRUE.equals(sent.getCompleted())) {
                this.pending.remove(url);
            }
            return Unit.INSTANCE;
        });
    }
}
