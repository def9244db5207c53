/*
 * Handles dismissal of the consent form shown by CmpManager.showForm. It stores the show result
 * and consent status in device settings and sets the manager's failed flag for most statuses. It
 * then turns the stored IAB TCF purpose consents into Firebase consent-mode states and passes them
 * to Firebase Analytics. Finally it reports 3 or 1 through the manager's callback, depending on
 * whether ads can be requested, and clears formShowing.
 */
package consent.cmp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.device.DeviceSettings;
import app.device.StringUtils;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbenor.util.debug.GSDDebug;

import analytics.consent.ConsentState;
import analytics.consent.ConsentType;

import constants.AppConstants;

import firebase.config.FirebaseTracker;

import java.util.EnumMap;

import listener.ResultCallback;

import services.ServiceLocator;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final CmpManager cmp;
    /**
     * True when the consent status was REQUIRED as the form was requested; this decides between
     * storing show_fail/show_success and not_request.
     */
    public final boolean requested;

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        this.cmp.getClass();
        // Clearing updatePending on error lets the next onRequest start a new update; on success
        // it was already cleared by ConsentInfoListener.
        if (formError != null) {
            GSDDebug.LogD("gsd_google_cmp", "CMP show fail");
            this.cmp.updatePending = false;
            GSDDebug.LogE("gsd_google_cmp", formError.getErrorCode() + ",e:" + formError.getMessage());
        } else {
            GSDDebug.LogD("gsd_google_cmp", "CMP loadAndShowConsentFormIfRequired");
        }
        if (this.requested) {
            DeviceSettings.putString(AppConstants.KEY_CMP_RESULT, formError != null ? "show_fail" : "show_success");
        } else {
            DeviceSettings.putString(AppConstants.KEY_CMP_RESULT, "not_request");
        }
        // Codes follow UMP ConsentStatus: 0 unknown, 1 not required, 2 required, 3 obtained. Every
        // status except not required sets failed (required only when the form did not fail to
        // show), so the next onRequest returns early without a new update.
        int consentStatus = this.cmp.consentInfo.getConsentStatus();
        if (consentStatus == 0) {
            this.cmp.consentStatusName = "unknown";
            DeviceSettings.putString(AppConstants.KEY_CMP_STATUS, this.cmp.consentStatusName);
            this.cmp.failed = true;
        } else if (consentStatus == 1) {
            this.cmp.consentStatusName = "not_required";
            DeviceSettings.putString(AppConstants.KEY_CMP_STATUS, this.cmp.consentStatusName);
        } else if (consentStatus == 2) {
            this.cmp.consentStatusName = "request";
            DeviceSettings.putString(AppConstants.KEY_CMP_STATUS, this.cmp.consentStatusName);
            if (formError == null) {
                this.cmp.failed = true;
            }
        } else if (consentStatus == 3) {
            this.cmp.consentStatusName = "obtained";
            DeviceSettings.putString(AppConstants.KEY_CMP_STATUS, this.cmp.consentStatusName);
            this.cmp.failed = true;
        }
        // A pop event is tracked whenever a tracker exists; the tracker is then cast to
        // FirebaseTracker, and consent states are pushed only when its analytics field is set.
        if (ServiceLocator.getAnalyticsTracker() != null) {
            ServiceLocator.getAnalyticsTracker().trackCmpPopEvents();
            FirebaseTracker tracker = (FirebaseTracker) ServiceLocator.getAnalyticsTracker();
            if (tracker.analytics != null) {
                // When the TCF string is absent or empty, no consent states are sent.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getContext());
                String purposeConsents = "";
                if (defaultSharedPreferences != null) {
                    purposeConsents = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "");
                }
                GSDDebug.LogD("gsd_firebase", "purposeConsents=", purposeConsents);
                if (!StringUtils.isEmpty(purposeConsents)) {
                    // TCF purpose flags, one character per purpose
                    boolean adStorage = String.valueOf(purposeConsents.charAt(0)).equals("1");
                    boolean adUserData = purposeConsents.length() > 6 && purposeConsents.charAt(0) == '1' && purposeConsents.charAt(6) == '1';
                    boolean adPersonalization = purposeConsents.length() > 3 && purposeConsents.charAt(2) == '1' && purposeConsents.charAt(3) == '1';
                    boolean analyticsStorage = purposeConsents.length() > 9 && purposeConsents.charAt(6) == '1' && purposeConsents.charAt(8) == '1' && purposeConsents.charAt(9) == '1';
                    GSDDebug.LogD("gsd_firebase", "adStorage=", GSDDebug.LogStr(adStorage), "，adUserData=",
                            GSDDebug.LogStr(adUserData), ",adPersonalization=", GSDDebug.LogStr(adPersonalization),
                            ",analyticsStorage=", GSDDebug.LogStr(analyticsStorage));
                    // Each flag becomes GRANTED or DENIED in the EnumMap, and the blocks below
                    // convert each state back by ordinal, 0 to "granted" and 1 to "denied", so
                    // they rely on that declaration order in ConsentState.
                    EnumMap enumMap = new EnumMap(ConsentType.class);
                    ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                    ConsentState denied = ConsentState.DENIED;
                    ConsentState granted = ConsentState.GRANTED;
                    enumMap.put(analyticsType, analyticsStorage ? granted : denied);
                    ConsentType adStorageType = ConsentType.AD_STORAGE;
                    enumMap.put(adStorageType, adStorage ? granted : denied);
                    ConsentType adUserDataType = ConsentType.AD_USER_DATA;
                    enumMap.put(adUserDataType, adUserData ? granted : denied);
                    ConsentType adPersonalizationType = ConsentType.AD_PERSONALIZATION;
                    enumMap.put(adPersonalizationType, adPersonalization ? granted : denied);
                    FirebaseAnalytics firebaseAnalytics = tracker.analytics;
                    firebaseAnalytics.getClass();
                    // The bundle keys are Firebase consent-mode type names; a state with any other
                    // ordinal would leave its key out.
                    Bundle bundle = new Bundle();
                    ConsentState adStorageState = (ConsentState) enumMap.get(adStorageType);
                    if (adStorageState != null) {
                        int ordinal = adStorageState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bundle.putString("ad_storage", "denied");
                            }
                        } else {
                            bundle.putString("ad_storage", "granted");
                        }
                    }
                    ConsentState analyticsState = (ConsentState) enumMap.get(analyticsType);
                    if (analyticsState != null) {
                        int ordinal = analyticsState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bundle.putString("analytics_storage", "denied");
                            }
                        } else {
                            bundle.putString("analytics_storage", "granted");
                        }
                    }
                    ConsentState adUserDataState = (ConsentState) enumMap.get(adUserDataType);
                    if (adUserDataState != null) {
                        int ordinal = adUserDataState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bundle.putString("ad_user_data", "denied");
                            }
                        } else {
                            bundle.putString("ad_user_data", "granted");
                        }
                    }
                    ConsentState adPersonalizationState = (ConsentState) enumMap.get(adPersonalizationType);
                    if (adPersonalizationState != null) {
                        int ordinal = adPersonalizationState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bundle.putString("ad_personalization", "denied");
                            }
                        } else {
                            bundle.putString("ad_personalization", "granted");
                        }
                    }
                    firebaseAnalytics.a.zzc(bundle);
                }
            }
        }
        // loaded makes later onRequest calls report 0 at once; this check runs even when the form
        // failed to show.
        if (this.cmp.consentInfo.canRequestAds()) {
            this.cmp.loaded = true;
            ResultCallback resultCallback = this.cmp.callback;
            if (resultCallback != null) {
                resultCallback.onCallBack(3, null);
            }
        } else {
            // Reports 1 when ads cannot be requested, whatever the show result.
            ResultCallback resultCallback2 = this.cmp.callback;
            if (resultCallback2 != null) {
                resultCallback2.onCallBack(1, null);
            }
        }
        // Cleared last so onRequest can post a new show; callback and loading are left as they
        // are.
        this.cmp.formShowing = false;
    }

    public ConsentFormListener(CmpManager cmpManager, boolean requested) {
        this.cmp = cmpManager;
        this.requested = requested;
    }
}
