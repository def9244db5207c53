package requests;

/** Work on one cache entry, named by its key; the action runs the work. */
public class CacheEntryTask implements Runnable {
    public final Object key;
    public final Runnable action;

    public CacheEntryTask(Object key, Runnable action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
