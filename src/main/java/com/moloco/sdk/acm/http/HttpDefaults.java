/*
 * Static holder for a single Lazy created by jb0.q(27).
 */
package com.moloco.sdk.acm.http;

import div.serialization.generated.jb0;

import kotlin.Lazy;

public abstract class HttpDefaults {
    public static final Lazy retryPolicy = jb0.q(27);
}
