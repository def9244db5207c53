/*
 * Builds one log message for an ad lifecycle event, only when get() is called. eventType 0 reports
 * removing the cheapest ad; 1, 2 and 3 report load, expiry and display; any other value reports
 * destroy.
 */
package app.ads;

import app.suppliers.MessageSupplier;

public final class AdEventLogSupplier implements MessageSupplier {
	public final int eventType;
	public final PrivacyScreen privacyScreen;

	public AdEventLogSupplier(PrivacyScreen privacyScreen, int eventType) {
		this.eventType = eventType;
		this.privacyScreen = privacyScreen;
	}

	@Override
	public final Object get() {
		PrivacyScreen privacyScreen = this.privacyScreen;
		switch (this.eventType) {
			case 0:
				// Only this case prints the ad itself rather than a description of its bid.
				return String.format("Remove cheapest ad (%s)", privacyScreen);
			case 1:
				return String.format("load (%s)", BidDescriber.describe(privacyScreen.bid));
			case 2:
				return String.format("onExpired (%s)", BidDescriber.describe(privacyScreen.bid));
			case 3:
				return String.format("onAdShown (%s)", BidDescriber.describe(privacyScreen.bid));
			default:
				return String.format("destroy (%s)", BidDescriber.describe(privacyScreen.bid));
		}
	}
}
