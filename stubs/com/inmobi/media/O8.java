/* Stand-in for an InMobi SDK internal task (InMobi is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.media;

public final class O8 {
    public static S5 lastRun;

    private O8() {
    }

    public static void a(S5 target) {
        lastRun = target;
    }
}
