package audio;

import java.util.concurrent.ExecutorService;

/** The audio sink's shared release state: the releases still pending and the executor that runs them. */
public class AudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
