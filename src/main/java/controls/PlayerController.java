package controls;

import android.animation.ValueAnimator;
import android.view.View;

import app.dialog.ValueAnimationListener;
import app.dialog.VisibilityAnimationListener;

/**
 * Lays out a player's control views: which of them show, the UX state of the show/hide
 * transitions, and the expand/collapse of the extra controls panel.
 */
public final class PlayerController {
    /** 0 = full controls, any other value = a compact layout; both take the same animated values. */
    public final int kind;
    public View backgroundView;
    public View centerView;
    public View minimalControls;
    public View basicControls;
    public View extraControls;
    public View timeBar;
    public boolean isMinimalMode;
    /** 0 shown, 1 hidden, 2 hidden by the minimal transition, 3 animating, 4 partly shown. */
    public int uxState;
    /** The last value of the fade animation, 0..1. */
    public float animatedValue = 1f;
    /** Whether the extra controls panel is out. */
    public boolean extraControlsShown;
    /** A show/hide asked for while a transition ran; posted once the transition ends. */
    public boolean pendingRepost;
    public Runnable deferredTask;

    public PlayerController(int kind) {
        this.kind = kind;
    }

    /** Hides the controls at once (background, center and minimal controls). */
    public void hide() {
        new VisibilityAnimationListener(this, 0).onAnimationEnd(null);
        setUxState(1);
    }

    /** Shows the controls at once. */
    public void show() {
        new VisibilityAnimationListener(this, 1).onAnimationStart(null);
        setUxState(0);
    }

    public void setUxState(int state) {
        this.uxState = state;
    }

    /** Fades the background and the center controls to the animated value. */
    public void applyAnimatedValue(Float value) {
        animatedValue = value;
        if (backgroundView != null) {
            backgroundView.setAlpha(value);
        }
        if (centerView != null) {
            centerView.setAlpha(value);
        }
    }

    /** Slides the extra controls in, from their width to 0. */
    public void onExpandUpdate(ValueAnimator animator) {
        if (extraControls != null) {
            extraControls.setTranslationX(extraControls.getWidth() * (1f - animator.getAnimatedFraction()));
        }
    }

    /** Slides the extra controls out, from 0 to their width. */
    public void onCollapseUpdate(ValueAnimator animator) {
        if (extraControls != null) {
            extraControls.setTranslationX(extraControls.getWidth() * animator.getAnimatedFraction());
        }
    }

    /** A click on the overflow control expands the extra controls, or collapses them when out. */
    public void onControlClick(View view) {
        boolean collapse = extraControlsShown;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimationListener(this, collapse ? 3 : 2));
        animator.addListener(new VisibilityAnimationListener(this, collapse ? 5 : 4));
        extraControlsShown = !collapse;
        animator.start();
    }
}
