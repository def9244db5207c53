// Stand-in for the BidMachine SDK's creative-id thread handler (the SDK is not served): records its
// destruction.
package io.bidmachine;

public class AdCridThreadHandler {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
