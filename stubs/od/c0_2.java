package od;

import java.util.concurrent.Executor;

/** Stand-in for the Crashlytics executors (shrunk name): a runs a task on the calling thread. */
public final class c0_2 {
    public static final Executor a = Runnable::run;

    private c0_2() {
    }
}
