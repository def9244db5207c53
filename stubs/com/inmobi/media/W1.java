/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public class W1 {
    public static W1 lastRun;

    public static void a(W1 target) {
        lastRun = target;
    }
}
