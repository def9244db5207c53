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
}
