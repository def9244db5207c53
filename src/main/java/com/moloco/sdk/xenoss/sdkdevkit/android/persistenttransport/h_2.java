package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The lookup block of the persistent transport: whether the client holds the key.
 */
public final class h_2 implements Function2<Object, Continuation<? super Object>, Object> {
    private final yo.c_2 client;
    private final String key;

    public h_2(yo.c_2 client, String key, Continuation<?> continuation) {
        this.client = client;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return client.a(key);
    }
}
