package audio;

import java.util.concurrent.ExecutorService;

/** Stand-in for the media player's audio sink (not served here). */
public class AudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
