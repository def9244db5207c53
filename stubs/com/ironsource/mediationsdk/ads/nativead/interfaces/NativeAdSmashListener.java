package com.ironsource.mediationsdk.ads.nativead.interfaces;

/** Stand-in for the ironSource SDK (not served): a type the SDK's callbacks pass through. */
public interface NativeAdSmashListener {
}
