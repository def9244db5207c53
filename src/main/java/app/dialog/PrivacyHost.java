package app.dialog;

import android.widget.PopupWindow;

/**
 * Owner of a player's settings popup: the controls it acts on.
 */
public class PrivacyHost {
    public final Controls controls;

    public PrivacyHost(Controls controls) {
        this.controls = controls;
    }

    /** The player (null when none is set) and the settings popup. */
    public static class Controls {
        public Object player;
        public final PopupWindow popup;

        public Controls(Object player, PopupWindow popup) {
            this.player = player;
            this.popup = popup;
        }
    }
}
