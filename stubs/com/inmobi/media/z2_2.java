/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public class z2_2 {
    public static z2_2 lastRun;

    public static void a(z2_2 target) {
        lastRun = target;
    }
}
