/*
 * Animator listener that drives a PlayerController's UX state during a transition. Every start
 * sets state 3. Every end sets state 1 for mode 0 or state 2 for any other mode. Then, if
 * pendingRepost is set, it posts the controller's deferredTask on the control view.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import controls.PlayerController;

public final class TransitionAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final PlayerController controller;
    public final PrivacyScreen controlView;

    /**
     * mode decides only which state is set at the end; every other step is the same for all modes.
     */
    public TransitionAnimationListener(PlayerController playerController, PrivacyScreen privacyScreen, int i) {
        this.mode = i;
        this.controller = playerController;
        this.controlView = privacyScreen;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // controlView is used only as a View for post, so a null controlView throws only when a
        // repost is pending.
        View privacyScreen = this.controlView;
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                playerController.setUxState(1);
                if (playerController.pendingRepost) {
                    // post queues deferredTask on the view's message queue so it runs after this
                    // callback returns. Clearing pendingRepost afterwards makes each request post
                    // once.
                    privacyScreen.post(playerController.deferredTask);
                    playerController.pendingRepost = false;
                }
                return;
            case 1:
                playerController.setUxState(2);
                if (playerController.pendingRepost) {
                    privacyScreen.post(playerController.deferredTask);
                    playerController.pendingRepost = false;
                }
                return;
            default:
                playerController.setUxState(2);
                if (playerController.pendingRepost) {
                    privacyScreen.post(playerController.deferredTask);
                    playerController.pendingRepost = false;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                playerController.setUxState(3);
                return;
            case 1:
                playerController.setUxState(3);
                return;
            default:
                playerController.setUxState(3);
                return;
        }
    }
}
