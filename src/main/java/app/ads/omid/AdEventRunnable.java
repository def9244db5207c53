/*
 * Runs one ad-session event chosen by kind: kind 0 reports an impression, kind 1 a click, and any
 * other kind the loaded event. Each branch first checks that the session objects it needs exist,
 * then calls the event API, then logs the event name through the session. If a needed object is
 * missing, the run does nothing, and any throwable is logged and swallowed.
 */
package app.ads.omid;

import com.iab.omid.library.appodeal.adsession.media.InteractionType;

import common.ErrorLogger;

public final class AdEventRunnable implements Runnable {
    public final AdSessionBase ad;
    /**
     * Values other than 0 and 1 all fall to the loaded branch, which is why OmidVideoSession
     * passes 2 for its load event.
     */
    public final int kind;

    public AdEventRunnable(AdSessionBase adSessionBase, int i) {
        this.kind = i;
        this.ad = adSessionBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdSessionBase adSessionBase = this.ad;
        switch (this.kind) {
            case 0:
                try {
                    // An impression needs both the session and the event object; if either is
                    // still null, nothing is reported or logged.
                    if (adSessionBase.adSession != null && adSessionBase.valvaBex != null) {
                        adSessionBase.valvaBex.impressionOccurred();
                        adSessionBase.logEvent("onAdShown");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                    return;
                }
            case 1:
                try {
                    // A click depends only on the media events object, so it is sent even while
                    // adSession is null.
                    if (adSessionBase.mediaEvents != null) {
                        adSessionBase.mediaEvents.adUserInteraction(InteractionType.CLICK);
                        adSessionBase.logEvent("onAdClicked");
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    ErrorLogger.log(th2);
                    return;
                }
            default:
                try {
                    if (adSessionBase.adSession != null && adSessionBase.valvaBex != null) {
                        // dispatchLoaded lets the subclass supply its own loaded payload;
                        // OmidVideoSession sends its VAST properties.
                        adSessionBase.dispatchLoaded(adSessionBase.valvaBex);
                        adSessionBase.logEvent("onAdLoaded");
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    ErrorLogger.log(th3);
                    return;
                }
        }
    }
}
