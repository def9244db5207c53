/*
 * Serializes operating-system data as four keyed fields (platform, version, buildVersion and
 * jailbroken) through the encoder context it is given. The key descriptors are built once as
 * static fields, and the shared instance holds no per-call state, so one encoder serves every
 * call.
 */
package app.device2;

import ce.c_2;
import ce.d_2;
import ce.e_2;

import java.io.IOException;

public final class DeviceInfoEncoder implements d_2 {
    public static final DeviceInfoEncoder instance = new DeviceInfoEncoder();
    public static final c_2 PLATFORM_KEY = c_2.b("platform");
    public static final c_2 VERSION_KEY = c_2.b("version");
    public static final c_2 BUILD_VERSION_KEY = c_2.b("buildVersion");
    public static final c_2 JAILBROKEN_KEY = c_2.b("jailbroken");

    @Override // ce.d_2
    public final void a(Object obj, Object obj2) throws IOException {
        // The value must be an OperatingSystemData; any other OperatingSystem implementation fails
        // this cast with ClassCastException.
        OperatingSystemData operatingSystemData = (OperatingSystemData) ((OperatingSystem) obj);
        e_2 objectEncoderContext = (e_2) obj2;
        objectEncoderContext.d(PLATFORM_KEY, operatingSystemData.platform);
        objectEncoderContext.a(VERSION_KEY, operatingSystemData.version);
        objectEncoderContext.a(BUILD_VERSION_KEY, operatingSystemData.buildVersion);
        objectEncoderContext.b(JAILBROKEN_KEY, operatingSystemData.jailbroken);
    }
}
