/* Stand-in for an InMobi SDK class (the SDK is not served; plain stand-in). Its static hand-offs, run by the
 * dispatchers (app.tasks.DispatchRunnable, app.player.internal.ActionRunnable), record what they were given;
 * as a result receiver it keeps what it received. */
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class gi_2 {
    public static final List<Object[]> calls = new ArrayList<>();
    public static gi_2 lastRun;
    public Hf received;

    public static void d(gi_2 p0, String p1) {
        calls.add(new Object[]{"d", p0, p1});
    }

    public static void a(gi_2 target) {
        lastRun = target;
    }
}
