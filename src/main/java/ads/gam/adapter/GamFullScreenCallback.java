/*
 * Turns GAM full-screen ad events into calls on the app's show listener. Clicks and impressions go
 * to the listener directly, a dismissal is reported as finished and then closed, and a show
 * failure becomes an AdsError sent to the dispatcher's processor. The listener is cast to
 * BaseShowListener and its callback to v1_2 or ShowDispatcher, so a listener of another shape
 * fails with ClassCastException when the event arrives.
 */
package ads.gam.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.v1_2;

import app.ads.BaseShowListener;
import app.ads.CyreLioClient;
import app.ads.FullScreenShowListener;
import app.callbacks.AdShowCallback;
import app.errors.AdsError;
import app.show.ShowDispatcher;

public final class GamFullScreenCallback extends FullScreenContentCallback {
    public final CyreLioClient listener;
    /**
     * Chosen by whoever creates the callback; the adapters here pass 0.
     */
    public final int kind;

    public GamFullScreenCallback(CyreLioClient listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 1:
                ((BaseShowListener) listener).onClick();
                break;
            default:
                ((BaseShowListener) listener).onClick();
                break;

        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(kind) {
            case 1: {
                // On every dismissal, finished is reported before closed.
                BaseShowListener showListener = (FullScreenShowListener) listener;
                ((v1_2) (AdShowCallback) showListener.callback).a_4.processFinished();
                ((v1_2) (AdShowCallback) showListener.callback).a_4.processClosed();
                break;
            }
            default: {
                BaseShowListener showListener = (FullScreenShowListener) listener;
                ((v1_2) (AdShowCallback) showListener.callback).a_4.processFinished();
                ((v1_2) (AdShowCallback) showListener.callback).a_4.processClosed();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The GAM code and message are kept alongside the SHOW_FAILURE category, so the cause
        // carries into the app's error.
        AdsError gamError = new AdsError(AdsError.SHOW_FAILURE, error.getCode(), error.getMessage());
        switch(kind) {
            case 1:
                ((ShowDispatcher) ((BaseShowListener) listener).callback).adProcessor.processShowFail(gamError);
                break;
            default:
                ((ShowDispatcher) ((BaseShowListener) listener).callback).adProcessor.processShowFail(gamError);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch(kind) {
            case 1:
                ((BaseShowListener) listener).onImpression();
                break;
            default:
                ((BaseShowListener) listener).onImpression();
                break;
        }
    }
}
