package app.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.c1_2;

/** @noinspection ALL*/
public final class GamInterstitialPaidListener implements OnPaidEventListener {
	public final GamInterstitialAd owner;

	public GamInterstitialPaidListener(final GamInterstitialAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onPaidEvent(final AdValue adValue) {
		final c1_2 _task = new c1_2(15, this, adValue);
		this.owner.dispatch(_task);
	}
}
