/*
 * Static holder for a shared Ktor HttpClient, a base URL string and a Lazy from jb0.q(26).
 */
package com.moloco.sdk.acm.http;

import div.serialization.generated.jb0;

import kotlin.Lazy;

public abstract class HttpConstants {
    public static io.ktor.client.HttpClient httpClient;
    public static final Lazy timeout = jb0.q(26);
    public static String baseUrl;
}
