/*
 * Stand-in for androidx.activity's (shrunk) fully-drawn reporter: a(reporter) runs the callbacks
 * waiting for the report, once each.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final List<Runnable> callbacks = new ArrayList<>();

    public static void a(q_2 reporter) {
        List<Runnable> waiting;
        synchronized (reporter.callbacks) {
            waiting = new ArrayList<>(reporter.callbacks);
            reporter.callbacks.clear();
        }
        for (Runnable callback : waiting) {
            callback.run();
        }
    }
}
