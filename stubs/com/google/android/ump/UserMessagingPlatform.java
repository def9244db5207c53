package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the UMP entry point: one consent information; the form, when required, is taken
 * as answered (status obtained) and dismissed at once.
 */
public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    public static int formShownCount;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            formShownCount++;
            info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        }
        listener.onConsentFormDismissed(null);
    }
}
