package util;

import android.os.Build;

/** Facts of the device the player runs on. */
public final class DeviceInfo {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
