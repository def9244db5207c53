package app.ads.omid;

import android.util.Log;
import android.view.View;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import common.DialogContextFinder;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An ad's OMID measurement: the session and its ad/media event objects, set once the session is
 * made. Events are only sent while they exist.
 */
public abstract class AdSessionBase implements Serializable {
    public transient AdSession adSession;
    public transient AdEvents valvaBex;
    public transient MediaEvents mediaEvents;
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public void logEvent(String event) {
        Log.d("OMID", String.format("%s: %s", getClass().getSimpleName(), event));
    }

    /** The ad was shown: the impression is posted. */
    public void onAdShown() {
        DialogContextFinder.post(new AdEventRunnable(this, 0));
    }

    public void onAdClicked() {
        DialogContextFinder.post(new AdEventRunnable(this, 1));
    }

    public abstract void dispatchLoaded(AdEvents adEvents);

    public abstract void onAdLoaded(View view);
}
