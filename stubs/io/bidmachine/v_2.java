// Stand-in for the BidMachine SDK's API client (the SDK and its server are not served). There is
// no ad server here: d answers with the response a caller has set up for the parameters, or null
// (the request failed) when none is set.
package io.bidmachine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class v_2 {
    private static final v_2 INSTANCE = new v_2();

    public final Map<AdRequestParameters, AdResponse> responses = new ConcurrentHashMap<>();

    public static v_2 a() {
        return INSTANCE;
    }

    /** Sends the auction request for the parameters and returns the response, null on failure. */
    public AdResponse d(AdRequestParameters parameters) {
        return parameters == null ? null : responses.get(parameters);
    }
}
