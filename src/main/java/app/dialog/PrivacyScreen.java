package app.dialog;

import android.content.Context;
import android.widget.FrameLayout;

import controls.PlayerController;

/**
 * The view that hosts a player's controls; its controller lays them out.
 */
public class PrivacyScreen extends FrameLayout {
    public PlayerController controller;

    public PrivacyScreen(Context context) {
        super(context);
    }
}
