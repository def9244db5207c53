/*
 * The concrete operating system part of a crash report: a platform code, version and build
 * strings, and a jailbroken flag, all fixed at construction.
 */
package app.device2;

public final class OperatingSystemData extends OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
