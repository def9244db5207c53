/* Stand-in for BidMachine's bundled media3 DrmSession error (outside code). */
package io.bidmachine.media3.exoplayer.drm;

import java.io.IOException;

public interface DrmSession {
    class DrmSessionException extends IOException {
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }
}
