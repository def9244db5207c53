package mediacommon;

/** The device's API level. */
public final class VersionInfo2 {
    public static final int sdkInt = media.util.VersionInfo2.sdkInt;

    private VersionInfo2() {
    }
}
