// Stand-in for the BidMachine SDK's bid token callback (the SDK is not served): gets the token.
package io.bidmachine;

public interface BidTokenCallback {
    void onCollected(String token);
}
