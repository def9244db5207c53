// Stand-in for the BidMachine SDK's endpoint log text (the SDK is not served).
package io.bidmachine;

public final class UrlProvider {
    private UrlProvider() {
    }

    public static String a(String url) {
        return "Endpoint - " + url;
    }
}
