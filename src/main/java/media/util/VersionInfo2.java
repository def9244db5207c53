package media.util;

import android.os.Build;

/**
 * The device's API level.
 */
public final class VersionInfo2 {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private VersionInfo2() {
    }
}
