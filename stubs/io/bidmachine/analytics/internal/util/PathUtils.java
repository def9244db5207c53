// Stand-in for BidMachine analytics' path helper (the SDK is not served): normalises a rule path.
package io.bidmachine.analytics.internal.util;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static String resolve(String path) {
        return new File(path).getPath();
    }
}
