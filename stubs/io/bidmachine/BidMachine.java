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
}
