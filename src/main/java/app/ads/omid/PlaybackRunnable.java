/*
 * Runs one OMID event for a session once posted. Kind 0 needs both the session and its ad events;
 * every other kind needs only the media events. When the needed objects are missing, nothing is
 * sent, and any Throwable from the measurement calls is logged rather than rethrown.
 */
package app.ads.omid;

import common.ErrorLogger;

/**
 * Sends one playback event of a session: 0 viewed (impression), 1 first quartile, 2 midpoint,
 * 3 third quartile, 4 complete, 5 paused, 6 resumed, 7 playback started.
 */
public final class PlaybackRunnable implements Runnable {
    public final AdSessionBase session;
    public final int kind;

    public PlaybackRunnable(AdSessionBase session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Kind 0 returns even when nothing was sent, so an impression never reaches the
            // media-event path.
            if (kind == 0) {
                if (session.adSession != null && session.valvaBex != null) {
                    session.valvaBex.impressionOccurred();
                    session.logEvent("onAdViewed");
                }
                return;
            }
            // A session without media events drops kinds 1 and up without logging.
            if (session.mediaEvents == null) {
                return;
            }
            switch (kind) {
                case 1:
                    session.mediaEvents.firstQuartile();
                    session.logEvent("onFirstQuartile");
                    return;
                case 2:
                    session.mediaEvents.midpoint();
                    session.logEvent("onMidpoint");
                    return;
                case 3:
                    session.mediaEvents.thirdQuartile();
                    session.logEvent("onThirdQuartile");
                    return;
                case 4:
                    session.mediaEvents.complete();
                    session.logEvent("onComplete");
                    return;
                case 5:
                    session.mediaEvents.pause();
                    session.logEvent("onPaused");
                    return;
                case 6:
                    session.mediaEvents.resume();
                    session.logEvent("onResumed");
                    return;
                // Kind 7 ends up here, and so does any value not matched above; each is sent as
                // bufferFinish.
                default:
                    session.mediaEvents.bufferFinish();
                    session.logEvent("onPlaybackStarted");
            }
        } catch (Throwable error) {
            // The event is lost and run returns normally, so the caller never sees the failure.
            ErrorLogger.log(error);
        }
    }
}
