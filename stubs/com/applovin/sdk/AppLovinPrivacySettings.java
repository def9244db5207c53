package com.applovin.sdk;

/**
 * Stand-in for the AppLovin privacy settings: keeps the consent and do-not-sell flags it is given.
 */
public class AppLovinPrivacySettings {
    public static Boolean hasUserConsent;
    public static Boolean doNotSell;

    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value) {
        doNotSell = value;
    }
}
