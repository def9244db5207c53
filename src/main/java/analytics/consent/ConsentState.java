package analytics.consent;

/**
 * A consent answer; the order is read by ordinal (0 granted, 1 denied).
 */
public enum ConsentState {
    GRANTED,
    DENIED
}
