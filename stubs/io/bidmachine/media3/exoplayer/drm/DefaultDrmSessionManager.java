/* Stand-in for BidMachine's bundled media3 DefaultDrmSessionManager error (outside code). */
package io.bidmachine.media3.exoplayer.drm;

public final class DefaultDrmSessionManager {
    public static final class MissingSchemeDataException extends Exception {
    }
}
