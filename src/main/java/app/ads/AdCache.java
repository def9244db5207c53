/*
 * Stores loaded ads (PrivacyScreen) in a list sorted by price and reserves single ads for network
 * ad units through a weak map. reserveAd gives a unit the highest-priced unreserved ad of a
 * format, and findAvailable returns the cheapest one. removeAd drops an ad together with every
 * reservation of it. addAd, reserveAd and removeAd take adsLock before unitLock.
 */
package app.ads;

import app.logging.Logger;
import app.util.ErrorLogger;
import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class AdCache {
	public final Logger logger;
	/**
	 * Re-sorted by AdComparator(0) on each addAd, so index 0 holds the highest bid. An ad already
	 * present by equals is not added again.
	 */
	public final ArrayList ads = new ArrayList();
	public final Object adsLock = new Object();
	/**
	 * Maps a unit to its reserved ad, and an ad is available only while it is no value here. Keys
	 * are held weakly, so an entry vanishes once its unit is no longer strongly reachable.
	 */
	public final WeakHashMap adsByUnit = new WeakHashMap();
	public final Object unitLock = new Object();

	public AdCache(String str) {
		this.logger = new Logger(com.moloco.sdk.service_locator.c_2.C(str, "AdManager"));
	}

	/**
	 * Walks from the end of the list. With prices [3.0, 2.0, 1.0] and the 1.0 ad reserved, it
	 * returns the 2.0 ad. It returns null when no unreserved ad of the format exists.
	 */
	public final PrivacyScreen findAvailable(AdsFormat format) {
		synchronized (this.adsLock) {
			for (int size = this.ads.size() - 1; size >= 0; size--) {
				PrivacyScreen ad = (PrivacyScreen) this.ads.get(size);
				if (ad.format == format && !isMapped(ad)) {
					return ad;
				}
			}
			return null;
		}
	}

	public final int countAds(AdsFormat adsFormat) {
		synchronized (this.adsLock) {
			Iterator it = this.ads.iterator();
			int i = 0;
			while (it.hasNext()) {
				if (((PrivacyScreen) it.next()).format == adsFormat) {
					i++;
				}
			}
			return i;
		}
	}

	public final PrivacyScreen getAdByUnit(NetworkAdUnit networkAdUnit) {
		PrivacyScreen privacyScreen;
		synchronized (this.unitLock) {
			privacyScreen = (PrivacyScreen) this.adsByUnit.get(networkAdUnit);
		}
		return privacyScreen;
	}

	public final boolean isMapped(PrivacyScreen privacyScreen) {
		boolean containsValue;
		synchronized (this.unitLock) {
			containsValue = this.adsByUnit.containsValue(privacyScreen);
		}
		return containsValue;
	}

	/**
	 * Keys are collected first because removing map entries while iterating entrySet would throw
	 * ConcurrentModificationException. Each removal then goes through unreserveAd so that it is
	 * logged.
	 */
	public final void unreserveAllFor(PrivacyScreen privacyScreen) {
		synchronized (this.unitLock) {
			ArrayList arrayList = new ArrayList();
			for (Object item : this.adsByUnit.entrySet()) {
				Map.Entry entry = (Map.Entry) item;
				if (((PrivacyScreen) entry.getValue()).equals(privacyScreen)) {
					arrayList.add((NetworkAdUnit) entry.getKey());
				}
			}
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				unreserveAd((NetworkAdUnit) it.next());
			}
		}
	}

	public final int countByUnit(AdsFormat adsFormat) {
		int i;
		synchronized (this.unitLock) {
			Iterator it = this.adsByUnit.values().iterator();
			i = 0;
			while (it.hasNext()) {
				if (((PrivacyScreen) it.next()).format == adsFormat) {
					i++;
				}
			}
		}
		return i;
	}

	public final void addAd(PrivacyScreen privacyScreen) {
		synchronized (this.adsLock) {
			if (!this.ads.contains(privacyScreen)) {
				this.ads.add(privacyScreen);
				Collections.sort(this.ads, new AdComparator(0));
				ErrorLogger.log(this.logger, new CacheAdLogSupplier(this, privacyScreen, 1));
			}
		}
	}

	/**
	 * Scans from the front, so it reserves the highest-priced unreserved ad of the format, or
	 * returns null and leaves the map unchanged. put replaces any earlier reservation of this
	 * unit, which frees that earlier ad.
	 */
	public final PrivacyScreen reserveAd(NetworkAdUnit networkAdUnit, AdsFormat adsFormat) {
		synchronized (this.adsLock) {
			PrivacyScreen available;
			synchronized (this.adsLock) {
				available = null;
				Iterator it = this.ads.iterator();
				while (it.hasNext()) {
					PrivacyScreen ad = (PrivacyScreen) it.next();
					if (ad.format == adsFormat && !isMapped(ad)) {
						available = ad;
						break;
					}
				}
			}
			if (available != null) {
				synchronized (this.unitLock) {
					ErrorLogger.log(this.logger, new ReserveAdLogSupplier(this, networkAdUnit, available, 1));
					this.adsByUnit.put(networkAdUnit, available);
				}
				return available;
			}
			return null;
		}
	}

	/**
	 * Reservations are cleared even when the ad was not in the list. The result reports only the
	 * list removal.
	 */
	public final boolean removeAd(PrivacyScreen privacyScreen) {
		boolean remove;
		synchronized (this.adsLock) {
			remove = this.ads.remove(privacyScreen);
			if (remove) {
				ErrorLogger.log(this.logger, new CacheAdLogSupplier(this, privacyScreen, 0));
			}
			unreserveAllFor(privacyScreen);
		}
		return remove;
	}

	public final void unreserveAd(NetworkAdUnit networkAdUnit) {
		synchronized (this.unitLock) {
			PrivacyScreen privacyScreen = (PrivacyScreen) this.adsByUnit.remove(networkAdUnit);
			if (privacyScreen != null) {
				ErrorLogger.log(this.logger, new ReserveAdLogSupplier(this, networkAdUnit, privacyScreen, 0));
			}
		}
	}
}
