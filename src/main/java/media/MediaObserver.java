/*
 * Receives a video ad's events: view attachment and viewing, playback start, progress at each
 * quartile and completion, pause and resume, media start with position and volume, and volume
 * changes.
 */
package media;

import android.view.View;
import android.view.ViewGroup;

/** Told of a video ad's player events. */
public interface MediaObserver {
    void attachAdView(View view, ViewGroup container);

    void onAdViewed(View view);

    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();

    void onComplete();

    void onPaused();

    void onResumed();

    void onPlaybackStarted();

    void onMediaStarted(float position, float volume);

    void onVolumeChanged(float volume);
}
