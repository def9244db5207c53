package app.sdk;

public abstract class AndroidSdkVersion {

    /* Current version of the Android SDK, or null when unavailable or not positive. */
    public static final Integer SDK_INT = Build_VERSION_SDK_INT();

    /* Reads Build.VERSION.SDK_INT by reflection. */
    private static Integer Build_VERSION_SDK_INT() {
        try {
            // Reflection keeps this class loadable off Android, where any failure yields null.
            Object value = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT")
                    .get(null);
            Integer version = value instanceof Integer ? (Integer) value : null;
            // Zero or negative values also become null.
            return version != null && version.intValue() > 0 ? version : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

}
