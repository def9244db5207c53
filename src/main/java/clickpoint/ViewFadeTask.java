package clickpoint;

import android.animation.Animator;
import android.view.View;

/** A pending fade-out of view; anchor is what the view is shown over, hideListener ends the hide. */
public class ViewFadeTask {
    public View view;
    public View anchor;
    public Animator.AnimatorListener hideListener;
    public boolean fadePending;
}
