/*
 * String keys for stored values and events of ad scenes, remote dialogs, sign-in and store or
 * update records. Because these are compile-time constants, Java callers inline them, so callers
 * must be recompiled after a change. Changing a value also leaves any record saved under the old
 * string out of reach of the new key.
 */
package config;

/**
 * Keys of the ad scene, remote dialog and store/update records. The code never shows their values,
 * so each holds its own name.
 */
public final class AppConstants {
    public static final String ELAPSED_TIME_KEY = "ELAPSED_TIME_KEY";
    public static final String GAME_COUNT_KEY = "GAME_COUNT_KEY";
    public static final String KEY_NEGATIVE_TEXT = "KEY_NEGATIVE_TEXT";
    public static final String KEY_POSITIVE_TEXT = "KEY_POSITIVE_TEXT";
    public static final String KEY_SHOW_CLOSE = "KEY_SHOW_CLOSE";
    public static final String LOCATION_KEY = "LOCATION_KEY";
    public static final String MEDIATION_DATA_KEY = "MEDIATION_DATA_KEY";
    public static final String PLACE_ID_KEY = "PLACE_ID_KEY";
    public static final String REMOTE_DIALOG_CONFIG = "REMOTE_DIALOG_CONFIG";
    public static final String ROUND_COUNT_KEY = "ROUND_COUNT_KEY";
    public static final String SIGN_IN_EVENT = "SIGN_IN_EVENT";
    public static final String SIGN_IN_PARAM_KEY = "SIGN_IN_PARAM_KEY";
    public static final String SIGN_IN_PARAM_VALUE = "SIGN_IN_PARAM_VALUE";
    public static final String STAGE_KEY = "STAGE_KEY";
    /**
     * These four values are in lower camel case, unlike the upper-case keys above, so renaming a
     * constant must not change its value.
     */
    public static final String storeOpenFailed = "storeOpenFailed";
    public static final String storeOpened = "storeOpened";
    public static final String updateCanceledKey = "updateCanceledKey";
    public static final String updateCountKey = "updateCountKey";
}
