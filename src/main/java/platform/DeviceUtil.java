package platform;

/** The device's Android API level. */
public final class DeviceUtil {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    private DeviceUtil() {
    }
}
