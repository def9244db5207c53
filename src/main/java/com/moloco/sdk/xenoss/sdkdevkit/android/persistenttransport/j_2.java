/*
 * Builds and runs one HTTP request for the persistent transport, taking the URL from key, the
 * method from entry and an optional raw body. The block's result is whether the response status is
 * a success code.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCodeKt;
import io.ktor.http.content.ByteArrayContent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The send block of the persistent transport: makes the request (method, the key as URL, the body with value as its
 * content type) through the client; true when it answers with success.
 */
public final class j_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final HttpClient client;
    private final HttpMethod entry;
    private final String key;
    private final String value;
    /**
     * May be null, in which case the request carries no body and value is not used.
     */
    private final byte[] body;

    public j_2(HttpClient client, HttpMethod entry, String key, String value, Continuation<?> continuation, byte[] body) {
        this.client = client;
        this.entry = entry;
        this.key = key;
        this.value = value;
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        HttpRequestBuilder request = new HttpRequestBuilder();
        HttpRequestKt.url(request, key);
        request.setMethod(entry);
        if (body != null) {
            // value is parsed as the body's content type, so "application/json" gives that type,
            // and a null value leaves the content without a type.
            request.setBody(new ByteArrayContent(body, value == null ? null : ContentType.Companion.parse(value), null));
        }
        // isSuccess holds for statuses 200 through 299, so 204 yields true while 302 and 404 yield
        // false.
        return new HttpStatement(request, client).execute((response, c) -> HttpStatusCodeKt.isSuccess(((HttpResponse) response).getStatus()), continuation);
    }
}
