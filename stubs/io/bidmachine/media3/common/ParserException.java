/* Stand-in for BidMachine's bundled media3 ParserException (outside code): media that cannot be parsed; a = createForMalformedContainer. */
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
