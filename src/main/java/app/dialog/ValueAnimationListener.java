/*
 * Forwards each ValueAnimator frame to a PlayerController. Modes 0 and 1 pass the animated Float
 * to applyAnimatedValue whatever the controller's kind. Mode 2 calls onExpandUpdate with the
 * animator, and any other mode calls onCollapseUpdate.
 */
package app.dialog;

import android.animation.ValueAnimator;

import controls.PlayerController;

public final class ValueAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PlayerController controller;

    public ValueAnimationListener(PlayerController playerController, int i) {
        this.mode = i;
        this.controller = playerController;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                switch (playerController.kind) {
                    case 0:
                        // The animated value is cast to Float, so the animator must produce float
                        // values; an int animator would throw ClassCastException here.
                        playerController.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                        return;
                    default:
                        playerController.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                        return;
                }
            case 1:
                switch (playerController.kind) {
                    case 0:
                        playerController.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                        return;
                    default:
                        playerController.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                        return;
                }
            case 2:
                // Expand and collapse receive the whole animator rather than one value.
                playerController.onExpandUpdate(valueAnimator);
                return;
            default:
                playerController.onCollapseUpdate(valueAnimator);
                return;
        }
    }
}
