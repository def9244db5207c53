/* Stand-in for Unity Ads' shared bridge instances (Unity Ads is not served; plain stand-in): keeps the invocations it is handed. */
package com.unity3d.services.core.webview.bridge;

import java.util.ArrayList;
import java.util.List;

public final class SharedInstances {
    public static final List<Invocation> invoked = new ArrayList<>();

    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
        invoked.add(invocation);
    }
}
