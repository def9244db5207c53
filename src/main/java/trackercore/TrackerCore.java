package trackercore;

/**
 * The CyreLio tracking core; ready once its init task has run.
 */
public final class TrackerCore {
    public volatile boolean ready;
}
