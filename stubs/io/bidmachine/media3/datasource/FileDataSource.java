/* Stand-in for BidMachine's bundled media3 FileDataSource error (outside code). */
package io.bidmachine.media3.datasource;

import java.io.IOException;

public final class FileDataSource {
    public static final class FileDataSourceException extends IOException {
        public FileDataSourceException(Throwable cause) {
            super(cause);
        }
    }
}
