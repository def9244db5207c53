/*
 * Turns player callbacks for a video ad into measurement events. Each callback wraps its work in a
 * small runnable and posts it through DialogContextFinder instead of calling the event API
 * directly. Playback milestones share PlaybackRunnable, told apart by kinds 0 to 7, while start,
 * volume and load use their own runnables. Two atomic flags keep the playback-started and loaded
 * events to one each even if callbacks repeat. The VAST properties fixed in the constructor are
 * what dispatchLoaded later sends with the loaded event.
 */
package app.ads.omid;

import android.view.View;
import android.view.ViewGroup;

import app.task2.TaskRunnable;
import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import common.DialogContextFinder;
import media.MediaObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OmidVideoSession extends AdSessionBase implements MediaObserver {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final List obstructions;
    public final VastProperties vastProperties;

    public OmidVideoSession(ArrayList arrayList, Float f) {
        this.obstructions = arrayList;
        // A non-null, non-negative offset such as 5.0f makes the media skippable at that offset.
        // Null or a negative value such as -1.0f gives non-skippable properties. Both variants set
        // the autoplay flag and use standalone position.
        if (f != null && f.floatValue() >= 0.0f) {
            this.vastProperties = VastProperties.createVastPropertiesForSkippableMedia(f.floatValue(), true, Position.STANDALONE);
        } else {
            this.vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        }
    }

    @Override // media.MediaObserver
    public final void attachAdView(View view, ViewGroup viewGroup) {
        // Only the container goes to TaskRunnable kind 23; the view argument is not passed on.
        DialogContextFinder.post(new TaskRunnable(23, this, viewGroup));
    }

    @Override // media.MediaObserver
    public final void onAdViewed(View view) {
        // The milestones map to fixed PlaybackRunnable kinds: viewed 0, first quartile 1, midpoint
        // 2, third quartile 3, complete 4, paused 5, resumed 6, playback started 7.
        DialogContextFinder.post(new PlaybackRunnable(this, 0));
    }

    @Override // media.MediaObserver
    public final void onFirstQuartile() {
        DialogContextFinder.post(new PlaybackRunnable(this, 1));
    }

    @Override // media.MediaObserver
    public final void onPaused() {
        DialogContextFinder.post(new PlaybackRunnable(this, 5));
    }

    @Override // media.MediaObserver
    public final void onThirdQuartile() {
        DialogContextFinder.post(new PlaybackRunnable(this, 3));
    }

    @Override // media.MediaObserver
    public final void onPlaybackStarted() {
        // reported only once per session
        if (!this.started.compareAndSet(false, true)) {
            // compareAndSet flips the flag atomically, so of two first calls racing, only one
            // posts; every later call returns here.
            return;
        }
        DialogContextFinder.post(new PlaybackRunnable(this, 7));
    }

    @Override // app.ads.omid.AdSessionBase
    public final void dispatchLoaded(AdEvents valvaBex) {
        // AdEventRunnable's loaded branch calls this only after it has found the event object
        // non-null.
        valvaBex.loaded(this.vastProperties);
    }

    @Override // media.MediaObserver
    public final void onComplete() {
        DialogContextFinder.post(new PlaybackRunnable(this, 4));
    }

    @Override // media.MediaObserver
    public final void onMediaStarted(float f, float f2) {
        // Kind 0 makes MediaStartRunnable cast this object back to OmidVideoSession.
        DialogContextFinder.post(new MediaStartRunnable(this, f, f2, 0));
    }

    @Override // media.MediaObserver
    public final void onResumed() {
        DialogContextFinder.post(new PlaybackRunnable(this, 6));
    }

    @Override // media.MediaObserver
    public final void onVolumeChanged(float f) {
        // Kind 0 makes VolumeChangeRunnable treat this object as an OmidVideoSession.
        DialogContextFinder.post(new VolumeChangeRunnable(this, f, 0));
    }

    @Override // media.MediaObserver
    public final void onMidpoint() {
        DialogContextFinder.post(new PlaybackRunnable(this, 2));
    }

    @Override
    public final void onAdLoaded(View view) {
        // The base class's loaded flag lets only the first onAdLoaded post; kind 2 lands in
        // AdEventRunnable's loaded branch.
        if (this.loaded.compareAndSet(false, true)) {
            DialogContextFinder.post(new AdEventRunnable(this, 2));
        }
    }
}
