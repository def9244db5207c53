/*
 * Builds the log line for releasing an ad from a network ad unit (logType 0) or reserving it (any
 * other logType). The line includes the unit id and the ad.
 */
package app.ads;

import app.suppliers.MessageSupplier;
import io.bidmachine.NetworkAdUnit;

public final class ReserveAdLogSupplier implements MessageSupplier {
	public final int logType;
	public final AdCache adCache;
	public final NetworkAdUnit networkAdUnit;
	public final PrivacyScreen privacyScreen;

	public ReserveAdLogSupplier(AdCache adCache, NetworkAdUnit networkAdUnit, PrivacyScreen privacyScreen, int logType) {
		this.logType = logType;
		this.adCache = adCache;
		this.networkAdUnit = networkAdUnit;
		this.privacyScreen = privacyScreen;
	}

	@Override
	public final Object get() {
		PrivacyScreen privacyScreen = this.privacyScreen;
		NetworkAdUnit networkAdUnit = this.networkAdUnit;
		AdCache adCache = this.adCache;
		switch (this.logType) {
			case 0:
				adCache.getClass();
				// The "%s / %s" pair is reserved ads of the ad's format over cached ads of that
				// format, both read when get() runs. For example, "2 / 3" means two of three
				// cached ads are reserved.
				return String.format("UnReserve ad (networkAdUnitId - %s, %s, %s / %s)", networkAdUnit.getId(),
						privacyScreen, adCache.countByUnit(privacyScreen.format), adCache.countAds(privacyScreen.format));
			default:
				adCache.getClass();
				return String.format("Reserve ad (networkAdUnitId - %s, %s, %s / %s)", networkAdUnit.getId(), privacyScreen,
						adCache.countByUnit(privacyScreen.format), adCache.countAds(privacyScreen.format));
		}
	}
}
