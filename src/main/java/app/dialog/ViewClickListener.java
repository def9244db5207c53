/*
 * Click listener that sends every click to PlayerController.onControlClick with the clicked view;
 * mode is stored and read but never changes the outcome.
 */
package app.dialog;

import android.view.View;

import controls.PlayerController;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerController controller;

    public ViewClickListener(PlayerController playerController, int i) {
        this.mode = i;
        this.controller = playerController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PlayerController playerController = this.controller;
        playerController.onControlClick(view);
    }
}
