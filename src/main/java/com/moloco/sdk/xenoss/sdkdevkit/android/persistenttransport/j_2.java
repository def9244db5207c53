package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The store block of the persistent transport: hands the payload to the client, true when kept.
 */
public final class j_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final yo.c_2 client;
    private final jp.f_2 entry;
    private final String key;
    private final String value;
    private final byte[] body;

    public j_2(yo.c_2 client, jp.f_2 entry, String key, String value, Continuation<?> continuation, byte[] body) {
        this.client = client;
        this.entry = entry;
        this.key = key;
        this.value = value;
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return client.b(entry, key, value, body);
    }
}
