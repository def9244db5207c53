// Stand-in for the BidMachine SDK's ad callback marker type (the SDK is not served).
package io.bidmachine;

public interface AdCallback {
}
