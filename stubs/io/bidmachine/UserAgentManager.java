// Stand-in for BidMachine's UserAgentManager (the SDK can't be had): the system's HTTP agent.
package io.bidmachine;

import android.content.Context;

public final class UserAgentManager {
    private UserAgentManager() {
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }
}
