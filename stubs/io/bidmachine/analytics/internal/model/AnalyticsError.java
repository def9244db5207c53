// Stand-in for BidMachine analytics' error model (the SDK is not served).
package io.bidmachine.analytics.internal.model;

public final class AnalyticsError {
    private AnalyticsError() {
    }

    public enum Reason {
        UNKNOWN, MONITOR_INVALID, MONITOR_NO_CONTENT, MONITOR_BAD_CONTENT,
        READER_INVALID, READER_NO_CONTENT, READER_BAD_CONTENT, READER_NO_ACCESS
    }
}
