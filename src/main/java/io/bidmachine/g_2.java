/*
 * Runs one of two jobs, chosen by the constructor used. Mode 0 sends the ad request's parameters
 * to the v_2 client and reports success or failure back on that request. Mode 1 starts
 * init-loading tracking on a b2_2 and posts an a2_2 built from it.
 */
package io.bidmachine;

import errors.ErrorFactory;

import util.DialogContextFinder;

import java.lang.ref.WeakReference;

public final class g_2 implements Runnable {

    public final int b;
    public final Object c;

    public g_2(AdRequest payload) {
        this.b = 0;
        this.c = payload;
    }

    public g_2(b2_2 payload) {
        this.b = 1;
        // The b2_2 is held weakly so a queued task does not keep it alive; if it has been
        // collected, run does nothing.
        this.c = new WeakReference<>(payload);
    }

    @Override
    public void run() {
        switch (b) {
            case 0:
                v_2 apiClient = v_2.a();
                AdRequest adRequest = (AdRequest) c;
                AdResponse adResponse = apiClient.d(adRequest.adRequestParameters);
                // A null response counts as failure: the request is failed with apiRequestError
                // and then cancelled.
                if (adResponse != null) {
                    adRequest.processApiRequestSuccess(adResponse);
                } else {
                    adRequest.processApiRequestFail(ErrorFactory.apiRequestError, false);
                    adRequest.cancel();
                }
                break;
            case 1:
                b2_2 layout = ((WeakReference<b2_2>) c).get();
                if (layout != null) {
                    layout.c.eventStart(TrackEventType.InitLoading, null);
                    DialogContextFinder.post(new a2_2(layout));
                }
                break;
        }
    }
}
