package jd;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task at once on the calling thread.
 */
public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
