/*
 * Hands a boolean captured at construction to a LinkOpenListener when run.
 */
package results;

import helpers.LinkOpenListener;

/** Tells the listener the result. */
public class ResultRunnable implements Runnable {
    public final LinkOpenListener listener;
    public final boolean result;
    public final int kind;

    public ResultRunnable(LinkOpenListener listener, boolean result, int kind) {
        this.listener = listener;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With a null listener, run does nothing and the result is dropped.
        if (listener != null) {
            listener.execute(result);
        }
    }
}
