/*
 * Forwards Ad Manager paid events for a rewarded ad to its owner as a DispatchTask with code 18,
 * run through the owner's execute method.
 */
package app.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.DispatchTask;

/** @noinspection ALL*/
public final class GamRewardedPaidListener implements OnPaidEventListener {
	public final GamRewardedAd owner;

	public GamRewardedPaidListener(final GamRewardedAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onPaidEvent(final AdValue adValue) {
		final DispatchTask _task = new DispatchTask(18, this, adValue);
		this.owner.execute(_task);
	}
}
