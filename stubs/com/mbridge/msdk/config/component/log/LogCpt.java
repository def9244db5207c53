/* Stand-in for Mintegral's log component (Mintegral is not served; plain stand-in): accepts events that have a name. */
package com.mbridge.msdk.config.component.log;

import com.mbridge.msdk.tracker.e_2;

public final class LogCpt {
    private LogCpt() {
    }

    public static boolean g(e_2 event) {
        return event != null && event.name != null;
    }
}
