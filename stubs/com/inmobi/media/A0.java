/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public class A0 {
    public static A0 lastRun;

    public static void a(A0 target) {
        lastRun = target;
    }
}
