/* Stand-in for an ironSource SDK internal task (the SDK is not served; plain stand-in): f(target) records the target it was run on. */
package com.ironsource;

public class Mf {
    public static Mf lastRun;

    public static void f(Mf target) {
        lastRun = target;
    }
}
