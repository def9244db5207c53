/*
 * A timer task whose constructor-chosen kind decides the work on each run. Kind 0 runs a session
 * tick for an EventTracker: it flushes one queued bundle and reports the elapsed unpaused time as
 * duration events. Kind 1 starts a login. Any other kind checks a MediaView's visibility and
 * playback progress, tracking quartile video events. target is cast to the type that the kind
 * requires.
 */
package analytics;

import android.graphics.Rect;
import android.media.MediaPlayer;

import app.dispatch2.PlayGamesLogin;

import com.norbenor.util.GSDBundle;

import constants.AppConstants;

import adutil.AdLog;
import adutil.UiThread;

import java.util.TimerTask;

import videotracking.VideoEvent;

import video.MediaView;
import video.MediaViewAction;

import cyrelio.CyreLioClient;

public final class TrackerTask extends TimerTask {
    public static final int KIND_TRACKER = 0;

    /**
     * Must agree with the target's type, or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TrackerTask(final Object target, final int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case KIND_TRACKER: {
                trackEventTask((EventTracker) target);
                break;
            }
            case 1: {
                ((PlayGamesLogin) target).startLogin();
                break;
            }
            // Every kind other than 0 and 1 treats target as a MediaView.
            default: {
                mediaPlayerViewTask((MediaView) target);
                break;
            }
        }
    }

    private void trackEventTask(final EventTracker et) {
        // While paused nothing runs, so lastUpdateTime stays put and pausedTime is what removes
        // the paused span later.
        if (!et.paused) {
            final long curUpdateTime = System.currentTimeMillis();
            /* time since the last update, excluding paused time */
            final long diff = (curUpdateTime - et.lastUpdateTime) - et.pausedTime;
            // At most one pending bundle, the oldest, is sent per tick.
            if (et.isAdapterReady() && !et.dispatching && !et.pendingBundles.isEmpty()) {
                et.dispatching = true;
                final GSDBundle bundle = et.pendingBundles.get(0);
                et.pendingBundles.remove(bundle);
                EventTracker.dispatchBundle(bundle);
                et.dispatching = false;
            }
            // Both duration event names receive the same elapsed time, which trackEvent adds to
            // their stored totals.
            et.trackEvent(AppConstants.EVENT_DURATION, diff, curUpdateTime, 0);
            et.trackEvent(AppConstants.EVENT_DURATION_ALT, diff, curUpdateTime, 0);
            // pausedTime is cleared after being subtracted once so that it is not deducted again
            // on the next tick.
            et.pausedTime = 0;
            et.lastUpdateTime = curUpdateTime;
        }
    }

    private void mediaPlayerViewTask(final MediaView mv) {
        try {
            if (mv.completed) {
                mv.release();
            } else if ((mv.getGlobalVisibleRect(new Rect()) && mv.isShown() && mv.hasWindowFocus() ? 1 : 0) == 0) {
                UiThread.runOnUiThread(new MediaViewAction(mv, 2));
            }
            else {
                try {
                    final MediaPlayer mediaPlayer = mv.mediaPlayer;
                    if (mediaPlayer != null && mv.isPrepared() && !mv.completed && mediaPlayer.isPlaying()) {
                        // The duration is read once and then cached; a value of 0 skips the
                        // percentage step.
                        if (mv.duration == 0) {
                            mv.duration = mediaPlayer.getDuration();
                        }
                        if (mv.duration != 0) {
                            // For example, position 15000 of 60000 gives 25, which reaches
                            // quartileIndex 1 (threshold 25); index 0 fires at any position. Only
                            // one quartile advances per tick.
                            final int percent = (100 * mediaPlayer.getCurrentPosition()) / mv.duration;
                            if (percent >= mv.quartileIndex * 25) {
                                if (mv.quartileIndex == 0) {
                                    AdLog.trace(new CyreLioClient(percent, 7));
                                    mv.trackVideoEvent(VideoEvent.start);
                                } else if (mv.quartileIndex == 1) {
                                    AdLog.trace(new CyreLioClient(percent, 8));
                                    mv.trackVideoEvent(VideoEvent.firstQuartile);
                                } else if (mv.quartileIndex == 2) {
                                    AdLog.trace(new CyreLioClient(percent, 9));
                                    mv.trackVideoEvent(VideoEvent.midpoint);
                                } else if (mv.quartileIndex == 3) {
                                    AdLog.trace(new CyreLioClient(percent, 10));
                                    mv.trackVideoEvent(VideoEvent.thirdQuartile);
                                }
                                mv.quartileIndex++;
                            }
                        }
                    }
                    AdLog.debug("MediaView is on screen");
                    UiThread.runOnUiThread(new MediaViewAction(mv, 3));
                } catch (final IllegalStateException ex) {
                    mv.release();
                }
            }
        } catch (final Throwable ex) {
            mv.release();
        }
    }
}
