/* Stand-in for the media3 copy's GlUtil bundled in BidMachine (outside code): only its exception type. */
package io.bidmachine.media3.common.util;

public final class GlUtil {
    private GlUtil() {
    }

    public static final class GlException extends Exception {
        public GlException(String message) {
            super(message);
        }
    }
}
