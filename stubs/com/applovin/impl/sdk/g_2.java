/*
 * Stand-in for an AppLovin SDK task (shrunk name; the AppLovin SDK is not served): a(task) runs it
 * and counts the runs.
 */
package com.applovin.impl.sdk;

public class g_2 {
    public int runs;

    public static void a(g_2 task) {
        task.runs++;
    }
}
