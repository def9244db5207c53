// Stand-in for the BidMachine SDK's entry point log texts (the SDK is not served).
package io.bidmachine;

public final class BidMachine {
    private BidMachine() {
    }

    public static String d(Boolean value) {
        return "setTestMode - " + value;
    }

    public static String g(Boolean value) {
        return "setLoggingEnabled - " + value;
    }

    public static String j(String value) {
        return "setPublisher - " + value;
    }

    public static String i(String value) {
        return "setEndpoint - " + value;
    }

    public static String b(String value) {
        return "initialize - " + value;
    }

    public static String h(String value) {
        return "setUSPrivacyString - " + value;
    }

    /** The bid token requests asked of the stand-in: there is no auction server, so none is answered. */
    public static final java.util.List<Object[]> tokenRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void obtainBidToken(BidTokenCallback callback, android.content.Context context, AdPlacementConfig config) {
        tokenRequests.add(new Object[]{callback, context, config});
    }
}
