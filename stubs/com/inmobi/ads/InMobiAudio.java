/* Stand-in for InMobi's audio ad (the SDK is not served; plain stand-in): a(target) records the target it was run on. */
package com.inmobi.ads;

public class InMobiAudio {
    public static InMobiAudio lastRun;

    public static void a(InMobiAudio target) {
        lastRun = target;
    }
}
