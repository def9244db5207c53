/*
 * Stand-in for BidMachine's bundled media3 HttpDataSource errors (outside code): d is the kind of
 * operation that failed (1 open), e the HTTP response code.
 */
package io.bidmachine.media3.datasource;

import java.io.IOException;

public interface HttpDataSource {
    class HttpDataSourceException extends IOException {
        public final int d;

        public HttpDataSourceException(String message, Throwable cause, int type) {
            super(message, cause);
            this.d = type;
        }
    }

    class InvalidContentTypeException extends HttpDataSourceException {
        public InvalidContentTypeException(String contentType) {
            super("Invalid content type: " + contentType, null, 1);
        }
    }

    class InvalidResponseCodeException extends HttpDataSourceException {
        public final int e;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode, null, 1);
            this.e = responseCode;
        }
    }
}
