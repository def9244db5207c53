/*
 * Stand-in for an AppLovin network task (shrunk name; the AppLovin SDK is not served): d(task)
 * runs it and counts the runs.
 */
package com.applovin.impl.sdk.network;

public class b_2 {
    public int runs;

    public static void d(b_2 task) {
        task.runs++;
    }

    public static Object[] lastCall;

    public static void a(b_2 self, d_2 request, com.applovin.sdk.AppLovinPostbackListener listener) {
        lastCall = new Object[]{self, request, listener};
    }
}
