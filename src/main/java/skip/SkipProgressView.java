package skip;

import android.content.Context;
import android.view.View;

/** Counts down to the moment an ad may be skipped; DispatchTask kind 21 is its tick. */
public class SkipProgressView extends View {
    /** Receives the progress in percent and the seconds left. */
    public interface ProgressListener {
        void onTick(int percent, int secondsLeft);
    }

    /** Told once skipping is allowed. */
    public interface SkipCallback {
        void onSkipReady();
    }

    /** Time counted so far, the countdown's length, and the threshold that enables skipping. */
    public static class ProgressState {
        public long elapsedMs;
        public long durationMs;
        public float threshold;
    }

    public final ProgressState progressState = new ProgressState();
    public ProgressListener progressListener;
    public SkipCallback skipCallback;
    public boolean finished;

    public SkipProgressView(Context context) {
        super(context);
    }

    public void finishSkip() {
        finished = true;
    }
}
