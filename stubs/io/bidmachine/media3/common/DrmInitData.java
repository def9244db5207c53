/*
 * Stand-in for BidMachine's bundled media3 DrmInitData (outside code): the DRM schemes of a track
 * (b, e of them), each with its system id c.
 */
package io.bidmachine.media3.common;

import java.util.UUID;

public final class DrmInitData {
    public final SchemeData[] b;
    public final int e;

    public DrmInitData(SchemeData... schemes) {
        this.b = schemes;
        this.e = schemes.length;
    }

    public static final class SchemeData {
        public final UUID c;

        public SchemeData(UUID uuid) {
            this.c = uuid;
        }
    }
}
