/*
 * Forwards a new player volume to the media events of a video session. Kind 0 treats the held
 * object as an OmidVideoSession and any other kind as a VideoSession, so the kind and the object's
 * type must agree. With no media events the change is dropped. Any throwable from the cast, the
 * event call or the logging is caught and logged, so a posted run never fails its caller.
 */
package app.ads.omid;

import common.ErrorLogger;

import java.io.Serializable;

import video.VideoSession;

public final class VolumeChangeRunnable implements Runnable {
    public final Serializable mediaAd;
    public final int kind;
    /**
     * The volume is passed on unchanged, with no clamping or scaling here.
     */
    public final float volume;

    public VolumeChangeRunnable(Serializable serializable, float f, int i) {
        this.kind = i;
        this.mediaAd = serializable;
        this.volume = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        float f = this.volume;
        Serializable serializable = this.mediaAd;
        switch (this.kind) {
            case 0:
                try {
                    if (((OmidVideoSession) serializable).mediaEvents != null) {
                        ((OmidVideoSession) serializable).mediaEvents.volumeChange(f);
                        ((OmidVideoSession) serializable).logEvent("onMediaVolumeChanged");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                    return;
                }
            default:
                try {
                    // This branch mirrors kind 0 but logs through the static
                    // VideoSession.logEvent.
                    if (((VideoSession) serializable).mediaEvents != null) {
                        ((VideoSession) serializable).mediaEvents.volumeChange(f);
                        ((VideoSession) serializable).getClass();
                        VideoSession.logEvent("onMediaVolumeChanged");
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
