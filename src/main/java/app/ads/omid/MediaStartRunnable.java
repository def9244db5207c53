/*
 * Reports the start of media playback, with a duration and a volume, to the video session it was
 * built for. Kind 0 casts the held object to OmidVideoSession and any other kind casts it to
 * VideoSession, so the kind must match the object's type. A missing media events object drops the
 * start, and any throwable is caught and logged.
 */
package app.ads.omid;

import common.ErrorLogger;

import java.io.Serializable;

import video.VideoSession;

public final class MediaStartRunnable implements Runnable {
    public final Serializable mediaAd;
    /**
     * The first float is divided by 1000 before it goes to start, so 15000 becomes 15.0.
     */
    public final float position;
    public final int kind;
    public final float volume;

    public MediaStartRunnable(Serializable serializable, float f, float f2, int i) {
        this.kind = i;
        this.mediaAd = serializable;
        this.position = f;
        this.volume = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Serializable serializable = this.mediaAd;
        float f = this.volume;
        float f2 = this.position;
        switch (this.kind) {
            case 0:
                try {
                    // Without media events the start is not sent and no event name is logged.
                    if (((OmidVideoSession) serializable).mediaEvents != null) {
                        ((OmidVideoSession) serializable).mediaEvents.start(f2 / 1000.0f, f);
                        ((OmidVideoSession) serializable).logEvent("onMediaStarted");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                    return;
                }
            default:
                try {
                    if (((VideoSession) serializable).mediaEvents != null) {
                        ((VideoSession) serializable).mediaEvents.start(f2 / 1000.0f, f);
                        ((VideoSession) serializable).getClass();
                        // Logging in this branch goes through the static VideoSession.logEvent
                        // rather than an instance call.
                        VideoSession.logEvent("onMediaStarted");
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    ErrorLogger.log(th2);
                    return;
                }
        }
    }
}
