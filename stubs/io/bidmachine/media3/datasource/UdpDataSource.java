/* Stand-in for BidMachine's bundled media3 UdpDataSource error (outside code). */
package io.bidmachine.media3.datasource;

import java.io.IOException;

public final class UdpDataSource {
    public static final class UdpDataSourceException extends IOException {
        public UdpDataSourceException(Throwable cause) {
            super(cause);
        }
    }
}
