// Stand-in for the BidMachine SDK's consent preference keys (the SDK is not served): the IAB keys it reads.
package io.bidmachine;

public final class PrefKeys {
    public static final String[] PREFERENCE_KEYS = {
            "IABTCF_gdprApplies", "IABTCF_TCString", "IABUSPrivacy_String", "IABGPP_HDR_GppString",
            "IABGPP_GppSID", "IABConsent_SubjectToGDPR", "IABConsent_ConsentString"
    };

    private PrefKeys() {
    }
}
