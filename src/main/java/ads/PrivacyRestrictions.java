package ads;

/**
 * Which kinds of user data an ad request may carry.
 */
public interface PrivacyRestrictions {
    boolean isDeviceDataRestricted();

    boolean isTrackingRestricted();
}
