/*
 * Groups an ad request, its request id and its API request builder into one s_2 value; it has no
 * behaviour of its own.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

public final class i_2 implements s_2 {

    public final AdRequest c;

    public final String a;
    public final ApiRequest.Builder b;

    public i_2(@NonNull AdRequest adRequest, @NonNull String adRequestId, @NonNull ApiRequest.Builder apiRequestBuilder) {
        this.c = adRequest;
        this.a = adRequestId;
        this.b = apiRequestBuilder;
    }
}
