/* Stand-in for BidMachine's bundled media3 UnsupportedDrmException (outside code). */
package io.bidmachine.media3.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
}
