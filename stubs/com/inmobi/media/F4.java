/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public class F4 {
    public static F4 lastRun;

    public static void a(F4 target) {
        lastRun = target;
    }
}
