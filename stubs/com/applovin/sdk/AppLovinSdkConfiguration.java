package com.applovin.sdk;

/**
 * Stand-in for the configuration the AppLovin SDK reports after initialization; the country code
 * is empty.
 */
public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return "";
    }
}
