package analytics.consent;

/**
 * The consent kinds passed to analytics.
 */
public enum ConsentType {
    ANALYTICS_STORAGE,
    AD_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
