/* Stand-in for an InMobi SDK internal task (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public class li_2 {
    public static li_2 lastRun;

    public static void a(li_2 target) {
        lastRun = target;
    }
}
