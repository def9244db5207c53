// Stand-in for the BidMachine SDK's one-argument function type (the SDK is not served).
package io.bidmachine;

public interface Function {
    Object apply(Object value);
}
