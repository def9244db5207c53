/*
 * Gives AdapterBase subclasses default bodies for ad calls driven by GSDAdParam, plus deprecated
 * variants keyed by type and placement.
 */
package com.norbenor.ad.base;

import com.norbenor.ad.data.GSDAdParam;
import com.norbenor.adapter.AdapterBase;

/**
 * ad base
 *
 */
public class GSDAdSimpleBase extends AdapterBase {

	public void onLoadConfigAd(GSDAdParam adParam){};

	public void showConfigAd(GSDAdParam adParam){};

	/**
	 * Both check methods return false unless overridden, so callers see no ad as available.
	 */
	public boolean checkConfigAd(GSDAdParam adParam) { return false; }

	public void showAd(GSDAdParam adParam) {}
	public void closeConfigAd(GSDAdParam adParam) {}

	@Deprecated
	public void onLoadAD(int adType, String placeId) {};

	@Deprecated
	public void showAd(int adType, String placeId) {}

	@Deprecated
	public void showAd(int adType, String placeId, int horizontalGravity, int verticalGravity) {}

	@Deprecated
	public void closeAd(int delayTime) {}

	@Deprecated
	public boolean checkAD(int adType) { return false; }

	@Deprecated
	public boolean checkAD(int adType, String placeId) { return false; }
}
