package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/** Stand-in for the ironSource SDK (not served): a type the SDK's callbacks pass through. */
public class AdapterNativeAdViewBinder {
}
