/*
 * Holds a scrubber scale that an animator updates frame by frame.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * A time bar whose scrubber grows and shrinks; scrubberAnimator drives scrubberScale (0..1).
 */
public class ScrubberBar extends View {
    public final ValueAnimator scrubberAnimator = new ValueAnimator();
    public float scrubberScale = 1f;
    public boolean scrubberHidden;

    public ScrubberBar(Context context) {
        super(context);
        // Each update stores the animated value and redraws; the animator must run on float
        // values, or the cast fails.
        scrubberAnimator.addUpdateListener(animation -> {
            scrubberScale = (float) animation.getAnimatedValue();
            invalidate();
        });
    }
}
