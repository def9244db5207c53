package com.google.ads.mediation;

import ads.gam.adapter.GamBannerAdapter;
import app.ads.LoadCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import io.bidmachine.c1_2;

/**
 * The GAM banner view's listener: a load is reported to the load callback; a failure runs through
 * the adapter's scheduler (task 3).
 */
public final class e_2 extends AdListener {
    public final GamBannerAdapter c;
    public final LoadCallback d;

    public e_2(GamBannerAdapter adapter, LoadCallback callback) {
        this.c = adapter;
        this.d = callback;
    }

    @Override
    public void onAdLoaded() {
        d.onLoadSuccess(c, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        c.execute(new c1_2(3, this, error));
    }
}
