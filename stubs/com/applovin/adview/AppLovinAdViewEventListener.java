package com.applovin.adview;

/** Stand-in for the AppLovin SDK (not served): a type the SDK's callbacks pass through. */
public interface AppLovinAdViewEventListener {
}
