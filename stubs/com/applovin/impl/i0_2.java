package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal (not served): a(target, flag, task) runs the task it is
 * handed, and keeps the flag it was given.
 */
public class i0_2 {
    public boolean lastFlag;

    public static void a(i0_2 target, boolean flag, Runnable task) {
        target.lastFlag = flag;
        task.run();
    }
}
