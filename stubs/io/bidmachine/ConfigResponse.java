// Stand-in for the BidMachine SDK's config answer (the SDK is not served): config and token.
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;

public final class ConfigResponse {
    public final InitResponse config;
    public final String token;

    public ConfigResponse(InitResponse config, String token) {
        this.config = config;
        this.token = token;
    }
}
