/*
 * Animator listener that shows and hides a PlayerController's view groups around animations,
 * chosen by mode. Modes 2 and 3 only switch the UX state, to 4 on start and 0 on end. Mode 0
 * shrinks the scrubber on start and hides the background, center and minimal views on end, while
 * mode 1 shows those views and grows the scrubber on start. Mode 4 slides in extra controls on
 * start and hides basic controls on end; mode 5 and unknown modes show basic controls on start,
 * and mode 5 hides extra controls on end. Null views are skipped.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import controls.PlayerController;

public final class VisibilityAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PlayerController controller;

    public VisibilityAnimationListener(PlayerController playerController, int i) {
        this.mode = i;
        this.controller = playerController;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                // After a hide, each view becomes INVISIBLE, which keeps its layout space so
                // siblings do not reflow. Null views are skipped.
                View view = playerController.backgroundView;
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                View view2 = playerController.centerView;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                View view3 = playerController.minimalControls;
                if (view3 != null) {
                    view3.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            // Mode 1 and any unknown mode defer to the adapter's empty default, so views keep what
            // the start branch set.
            case 1:
            default:
                super.onAnimationEnd(animator);
                return;
            case 2:
                playerController.setUxState(0);
                return;
            case 3:
                playerController.setUxState(0);
                return;
            case 4:
                // Mode 4 pairs with its start branch: extra controls appear when the animation
                // starts, and basic controls are hidden only once it ends.
                View view4 = playerController.basicControls;
                if (view4 != null) {
                    view4.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 5:
                View view5 = playerController.extraControls;
                if (view5 != null) {
                    view5.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Defaults to INVISIBLE; only the minimal-controls step of mode 1 switches it.
        int i2 = View.INVISIBLE;
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                View view = playerController.timeBar;
                // The scrubber animates only for a ScrubberBar timeBar outside minimal mode;
                // otherwise this start does nothing.
                if (!(view instanceof ScrubberBar) || playerController.isMinimalMode) {
                    return;
                }
                ScrubberBar scrubberBar = (ScrubberBar) view;
                ValueAnimator valueAnimator = scrubberBar.scrubberAnimator;
                // A running scrubber animation is cancelled first so the new one starts from the
                // current scrubberScale. Example: cancelled at 0.6, it now runs from 0.6 to 0 over
                // 250 ms.
                if (valueAnimator.isStarted()) {
                    valueAnimator.cancel();
                }
                valueAnimator.setFloatValues(scrubberBar.scrubberScale, 0.0f);
                valueAnimator.setDuration(250L);
                valueAnimator.start();
                return;
            case 1:
                View view2 = playerController.backgroundView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                View view3 = playerController.centerView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                View view4 = playerController.minimalControls;
                if (view4 != null) {
                    // Minimal controls become VISIBLE only in minimal mode; otherwise they
                    // stay INVISIBLE.
                    if (playerController.isMinimalMode) {
                        i2 = View.VISIBLE;
                    }
                    view4.setVisibility(i2);
                }
                View view5 = playerController.timeBar;
                if (!(view5 instanceof ScrubberBar) || playerController.isMinimalMode) {
                    return;
                }
                ScrubberBar shownScrubberBar = (ScrubberBar) view5;
                ValueAnimator valueAnimator2 = shownScrubberBar.scrubberAnimator;
                if (valueAnimator2.isStarted()) {
                    valueAnimator2.cancel();
                }
                // scrubberHidden is cleared before the scale grows back to 1.0; the hide branch in
                // this listener leaves it untouched.
                shownScrubberBar.scrubberHidden = false;
                valueAnimator2.setFloatValues(shownScrubberBar.scrubberScale, 1.0f);
                valueAnimator2.setDuration(250L);
                valueAnimator2.start();
                return;
            case 2:
                playerController.setUxState(4);
                return;
            case 3:
                playerController.setUxState(4);
                return;
            case 4:
                View view6 = playerController.extraControls;
                if (view6 != null) {
                    view6.setVisibility(View.VISIBLE);
                    // The extra controls start shifted right by their own width, both by
                    // translation and by scrolling content to x = width. With width 300 they begin
                    // 300 px to the right, while an unmeasured view of width 0 stays unshifted.
                    view6.setTranslationX(view6.getWidth());
                    view6.scrollTo(view6.getWidth(), 0);
                    return;
                }
                return;
            default:
                View view7 = playerController.basicControls;
                if (view7 != null) {
                    view7.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
