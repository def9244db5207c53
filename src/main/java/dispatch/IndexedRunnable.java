/*
 * Runs work picked by an integer kind against an untyped target.
 */
package dispatch;

import sessions.SessionController;

/** Kind 26: runs a session controller's pending work. */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing. For 26 the target must be a SessionController, or
        // the cast throws.
        if (kind == 26) {
            ((SessionController) target).runPending();
        }
    }
}
