package clickpoint;

import android.view.View;

/** Counts elapsed time towards duration while its view is shown; listener receives the progress. */
public class ProgressTimerTask {
    public final View view;
    public final long duration;
    public long elapsed;
    public Object listener;

    public ProgressTimerTask(View view, long duration, Object listener) {
        this.view = view;
        this.duration = duration;
        this.listener = listener;
    }
}
