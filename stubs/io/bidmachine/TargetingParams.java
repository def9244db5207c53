// Stand-in for the BidMachine SDK's targeting params (the SDK is not served).
package io.bidmachine;

public class TargetingParams {
}
