// Stand-in for the BidMachine SDK's API request (the SDK is not served).
package io.bidmachine;

public final class ApiRequest {
    private ApiRequest() {
    }

    public static final class Builder {
    }
}
