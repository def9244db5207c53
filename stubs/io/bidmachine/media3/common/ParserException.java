/* Stand-in for the media3 copy's ParserException bundled in BidMachine (outside code): a = createForMalformedContainer. */
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
