// Stand-in for BidMachine analytics' time helper (the SDK is not served).
package io.bidmachine.analytics.internal.util;

import com.explorestack.protobuf.Timestamp;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static Timestamp toTimestamp(long millis) {
        return Timestamp.ofMillis(millis);
    }
}
