package ud;

/**
 * A task that a loader keeps while it runs.
 */
public interface ReferenceUpdater extends Runnable {
}
