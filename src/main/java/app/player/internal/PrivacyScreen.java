package app.player.internal;

import android.media.MediaPlayer;

/**
 * A player attached to a video surface.
 */
public final class PrivacyScreen {
    public final MediaPlayer player;

    public PrivacyScreen(MediaPlayer player) {
        this.player = player;
    }
}
