package com.applovin.sdk;

/** Stand-in for the AppLovin SDK (not served): a type the SDK's callbacks pass through. */
public interface AppLovinAd {
}
