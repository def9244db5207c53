package consent;

import com.google.android.ump.ConsentInformation;

import com.norbenor.adapter.AdapterBase;

import consent.cmp.CmpManager;

/**
 * Whether the user must still answer the consent form: true while the consent manager's last
 * update says consent is required.
 */
public final class ConsentRequirement {
    public static final ConsentRequirement instance = new ConsentRequirement();

    public boolean isRequired() {
        AdapterBase adapter = services.ServiceLocator.adapterManager.getAdapter("gsd_google_cmp");
        if (!(adapter instanceof CmpManager)) {
            return false;
        }
        ConsentInformation info = ((CmpManager) adapter).consentInfo;
        return info != null && info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
    }
}
