package app.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.DispatchTask;

/** @noinspection ALL*/
public final class GamBannerPaidListener implements OnPaidEventListener {
	public final GamBannerAd owner;

	public GamBannerPaidListener(final GamBannerAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onPaidEvent(final AdValue adValue) {
		// Hands the paid value to the owner's scheduler. The interstitial and rewarded listeners
		// pass 15 and 18 instead of 12.
		final DispatchTask _task = new DispatchTask(12, this, adValue);
		this.owner.execute(_task);
	}
}
