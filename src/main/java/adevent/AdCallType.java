package adevent;

/**
 * Ad callback kinds, in the order GSDDebug.LogCBStatus labels them. status is the value handed to
 * Unity in GSDAdInfo.mStatus (1 success, 2 failure, as the reward callbacks use them).
 */
public enum AdCallType {
    CALL_SUCCESS,
    CALL_FAILED,
    CALL_SUER,
    CALL_CANCEL,
    CALL_GO,
    CALL_LOAD_FAILED,
    CALL_ERROR,
    CALL_AD_SHOW,
    CALL_AD_CLICK,
    CALL_AD_LOADED,
    CALL_START,
    CALL_UPDATE,
    CALL_INVALID,
    CALL_SKIPPED,
    CALL_CLOSE,
    CALL_REQUEST_SHOW,
    CALL_Revenue,
    CALL_AD_IMPRESSION,
    CALL_AD_IMPRESSION_DATA,
    CALL_AD_COMPLETED,
    CALL_AD_DISPLAY_FAILED,
    CALL_AD_SHOWED;

    public final int status = ordinal() + 1;
}
