/* Stand-in for BidMachine's bundled media3 ParserException (outside code): media that cannot be parsed. */
package io.bidmachine.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
