package com.moloco.sdk.acm.http;

import div.serialization.generated.jb0;

import yp.m_2;

public abstract class HttpDefaults {
    /**
     * Built once at class load and shared by every user.
     */
    public static final m_2 retryPolicy = jb0.q(27);
}
