/* Stand-in for Mintegral's metrics check (Mintegral is not served; plain stand-in): accepts events that have a name. */
package com.mbridge.msdk.config.component.common.metrics;

import com.mbridge.msdk.tracker.e_2;

public final class a {
    private a() {
    }

    public static boolean b(e_2 event) {
        return event != null && event.name != null;
    }
}
