// Stand-in for BidMachine's ExpirationHandler (the SDK can't be had): only the listener that is
// told when an ad has expired.
package io.bidmachine;

public class ExpirationHandler {
    public interface Listener {
        void onExpired();
    }
}
