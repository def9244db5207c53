package video;

import android.media.MediaPlayer;

/**
 * A UI-thread action on a MediaView, by kind: 2 pauses playback (the view is off screen), 3
 * resumes it (the view is on screen).
 */
public final class MediaViewAction implements Runnable {
    public final MediaView view;
    public final int kind;

    public MediaViewAction(MediaView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaPlayer player = view.mediaPlayer;
        if (player == null || view.completed || !view.isPrepared()) {
            return;
        }
        if (kind == 2 && player.isPlaying()) {
            player.pause();
        } else if (kind == 3 && !player.isPlaying()) {
            player.start();
        }
    }
}
