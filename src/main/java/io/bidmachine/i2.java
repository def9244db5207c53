package io.bidmachine;

/**
 * A network descriptor read from bm_networks: name (the network key), version, config class and
 * SDK version.
 */
public final class i2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public i2(String name, String version, String classpath, String sdkVersion) {
        this.a = name;
        this.b = version;
        this.c = classpath;
        this.d = sdkVersion;
    }
}
