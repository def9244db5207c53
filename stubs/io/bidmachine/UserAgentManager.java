// Stand-in for the BidMachine SDK's user agent source (the SDK is not served): the system's.
package io.bidmachine;

import android.content.Context;

public final class UserAgentManager {
    private UserAgentManager() {
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }
}
