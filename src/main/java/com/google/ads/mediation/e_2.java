package com.google.ads.mediation;

import ads.gam.adapter.GamBannerAdapter;
import app.ads.AdProcess;
import app.ads.LoadCallback;
import app.gam.adapter.GamBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import io.bidmachine.DispatchTask;
import io.bidmachine.c1_2;

/**
 * The GAM banner view's listener: a load is reported to the load callback; a failure runs through
 * the adapter's scheduler as task 3 (c1_2), 11 or 19 (DispatchTask), after the banner's adapter
 * family.
 */
public final class e_2 extends AdListener {
    public final AdProcess c;
    public final LoadCallback d;

    public e_2(AdProcess adapter, LoadCallback callback) {
        this.c = adapter;
        this.d = callback;
    }

    @Override
    public void onAdLoaded() {
        d.onLoadSuccess(c, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (c instanceof GamBannerAdapter) {
            c.execute(new c1_2(3, this, error));
        } else {
            c.execute(new DispatchTask(c instanceof GamBannerAd ? 11 : 19, this, error));
        }
    }
}
