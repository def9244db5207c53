package platform;

import android.os.Build;

/** The device's platform: SDK_INT is its API level. */
public class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
