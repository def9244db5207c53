/* Stand-in for a bundled ExoPlayer copy's parsed pssh atom under its obfuscated name (outside code). */
package jc;

import java.util.UUID;

public final class t_2 {
    public final int a;
    public final UUID b;
    public final byte[] c;
    public final UUID[] d;

    public t_2(int version, byte[] schemeData, UUID uuid, UUID[] keyIds) {
        this.a = version;
        this.c = schemeData;
        this.b = uuid;
        this.d = keyIds;
    }
}
