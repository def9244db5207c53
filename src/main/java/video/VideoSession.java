package video;

import android.util.Log;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.io.Serializable;

/** The other player's OMID video session: its media events and its event log. */
public class VideoSession implements Serializable {
    public transient MediaEvents mediaEvents;

    public static void logEvent(String event) {
        Log.d("VideoSession", event);
    }
}
