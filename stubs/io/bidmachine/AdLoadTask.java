// Stand-in for the BidMachine SDK's ad load task (the SDK is not served): loads the ad with the given callback.
package io.bidmachine;

import android.content.Context;

import app.ads.LoadCallback;
import app.ads.PrivacyScreen;

public final class AdLoadTask implements Runnable {
    public final PrivacyScreen ad;
    public final Context context;
    public final LoadCallback callback;
    public final int kind;

    public AdLoadTask(PrivacyScreen ad, Context context, LoadCallback callback, int kind) {
        this.ad = ad;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ad.load(context, callback);
    }
}
