package app.ads;

import app.callbacks.AdShowCallback;

/** Show listener of a full-screen ad (interstitial, rewarded). */
public class FullScreenShowListener extends BaseShowListener {
    public FullScreenShowListener(AdShowCallback callback) {
        super(callback);
    }
}
