package video;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import videotracking.VideoEvent;

/**
 * A view playing a video ad with a MediaPlayer; the tracker timer reports its quartiles through
 * trackVideoEvent.
 */
public class MediaView extends FrameLayout {
    public MediaPlayer mediaPlayer;
    public boolean completed;
    public int duration;
    public int quartileIndex;
    private boolean prepared;
    public final List<VideoEvent> trackedEvents = new ArrayList<>();

    public MediaView(Context context) {
        super(context);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public void trackVideoEvent(VideoEvent event) {
        trackedEvents.add(event);
    }

    /** Stops playback for good and frees the player. */
    public void release() {
        completed = true;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
