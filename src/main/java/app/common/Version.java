package app.common;

import version.VersionInfo;

/** A network SDK's version, as an adapter reports it. */
public final class Version extends VersionInfo {
    public Version(int major, int minor, int micro) {
        super(major, minor, micro);
    }
}
