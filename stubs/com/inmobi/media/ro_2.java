/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public class ro_2 {
    public static ro_2 lastRun;

    public static void a(ro_2 target) {
        lastRun = target;
    }
}
