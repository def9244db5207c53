package com.google.android.ump;

/**
 * Stand-in for the UMP consent form types.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
