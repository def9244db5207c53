/*
 * A suspending block that requests the key URL with the builder's default method, GET in Ktor, and
 * no body, then turns the response status into a boolean.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpStatusCodeKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The lookup block of the persistent transport: requests the key (a URL) through the client; true when it answers with success.
 */
public final class h_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final HttpClient client;
    private final String key;

    public h_2(HttpClient client, String key, Continuation<?> continuation) {
        this.client = client;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        HttpRequestBuilder request = new HttpRequestBuilder();
        HttpRequestKt.url(request, key);
        // execute runs the lambda while the response is open and returns its value, so the result
        // is true for statuses 200 through 299 and false otherwise, and errors on the network side
        // propagate as exceptions.
        return new HttpStatement(request, client).execute((response, c) -> HttpStatusCodeKt.isSuccess(((HttpResponse) response).getStatus()), continuation);
    }
}
