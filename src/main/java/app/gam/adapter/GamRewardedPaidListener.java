package app.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.c1_2;

/** @noinspection ALL*/
public final class GamRewardedPaidListener implements OnPaidEventListener {
	public final GamRewardedAd owner;

	public GamRewardedPaidListener(final GamRewardedAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onPaidEvent(final AdValue adValue) {
		final c1_2 _task = new c1_2(18, this, adValue);
		this.owner.dispatch(_task);
	}
}
