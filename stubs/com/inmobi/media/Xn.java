/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): c(target) records the target it was run on. */
package com.inmobi.media;

public class Xn {
    public static Xn lastRun;

    public static void c(Xn target) {
        lastRun = target;
    }
}
