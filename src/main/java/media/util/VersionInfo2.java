/*
 * Holds the API level, read once when the class loads, and two helpers that turn DRM failures into
 * the player's error numbers. One pulls a signed number from the end of a diagnostic text; the
 * other groups the platform's MediaDrm error codes into player error codes. Neither helper calls
 * the other.
 */
package media.util;

import android.os.Build;

/**
 * The device's API level.
 */
public final class VersionInfo2 {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private VersionInfo2() {
    }

    /** The error number at the end of a DRM diagnostic text ("..._neg_2998" gives -2998), 0 if none. */
    public static int errorCodeFromDiagnostics(String diagnostics) {
        if (diagnostics == null) {
            return 0;
        }
        // The digits must end the text. The leftmost match wins, so "a_b_12" gives 12 and
        // "x_neg_12" gives -12.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(_neg_|_)(\\d+)$").matcher(diagnostics);
        if (!m.find()) {
            return 0;
        }
        // group(2) holds only digits, so the sign comes from group(1) alone; a digit run too long
        // for an int makes parseInt throw NumberFormatException.
        int value = Integer.parseInt(m.group(2));
        return m.group(1).equals("_neg_") ? -value : value;
    }

    /**
     * The player error of a platform DRM error code: 6002 provisioning, 6004 license, 6005 not
     * allowed by the output protection, 6003 content, 6006 any other.
     */
    public static int mediaDrmErrorCode(int drmErrorCode) {
        switch (drmErrorCode) {
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case android.media.MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case android.media.MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
                return 6004;
            case android.media.MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
                return 6005;
            // A frame that is too large, an expired key and a missing key all count as content
            // errors rather than license errors.
            case android.media.MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
            case android.media.MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case android.media.MediaDrm.ErrorCodes.ERROR_NO_KEY:
                return 6003;
            default:
                return 6006;
        }
    }
}
