package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's postback listener (not served). */
public interface AppLovinPostbackListener {
}
