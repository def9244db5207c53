package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the UMP consent information. The outcome is what a caller sets up: the consent
 * status (not required by default), whether ads may be requested, and an error to fail the next
 * update with. Updates answer at once and are counted.
 */
public class ConsentInformation {
    public int consentStatus = ConsentStatus.NOT_REQUIRED;
    public boolean canRequestAds = true;
    public FormError updateError;
    public int updateCount;
    public int resetCount;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        updateCount++;
        if (updateError != null) {
            FormError error = updateError;
            updateError = null;
            failure.onConsentInfoUpdateFailure(error);
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return consentStatus == ConsentStatus.NOT_REQUIRED
                ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public void reset() {
        resetCount++;
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
