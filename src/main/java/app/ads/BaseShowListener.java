package app.ads;

import app.callbacks.AdShowCallback;
import io.bidmachine.v1_2;

/** Show listener of an ad: clicks and impressions go to the show callback's processor. */
public class BaseShowListener implements CyreLioClient {
    public final AdShowCallback callback;

    public BaseShowListener(AdShowCallback callback) {
        this.callback = callback;
    }

    public void onClick() {
        ((v1_2) callback).a_4.processClicked();
    }

    public void onImpression() {
        ((v1_2) callback).a_4.processImpression();
    }
}
