/*
 * Forwards Ad Manager paid events for an interstitial to its owner as a DispatchTask with code 15,
 * run through the owner's execute method.
 */
package app.gam.adapter;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.DispatchTask;

/** @noinspection ALL*/
public final class GamInterstitialPaidListener implements OnPaidEventListener {
	public final GamInterstitialAd owner;

	public GamInterstitialPaidListener(final GamInterstitialAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onPaidEvent(final AdValue adValue) {
		final DispatchTask _task = new DispatchTask(15, this, adValue);
		this.owner.execute(_task);
	}
}
