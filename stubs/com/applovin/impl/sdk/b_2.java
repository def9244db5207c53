/*
 * Stand-in for an AppLovin SDK task (shrunk name; the AppLovin SDK is not served): a(task) runs it
 * and counts the runs.
 */
package com.applovin.impl.sdk;

public class b_2 {
    public int runs;

    public static void a(b_2 task) {
        task.runs++;
    }
}
