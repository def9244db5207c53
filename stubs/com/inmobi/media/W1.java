/* Stand-in for an InMobi SDK class (the SDK is not served; plain stand-in). Its static hand-offs, run by the
 * dispatchers (app.tasks.DispatchRunnable, app.player.internal.ActionRunnable), record what they were given. */
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class W1 {
    public static final List<Object[]> calls = new ArrayList<>();
    public static W1 lastRun;

    public static void a(W1 p0, android.widget.RelativeLayout p1) {
        calls.add(new Object[]{"a", p0, p1});
    }

    public static void a(W1 target) {
        lastRun = target;
    }
}
