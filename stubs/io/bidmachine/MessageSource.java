// Stand-in for the BidMachine SDK's lazily built message type (the SDK is not served).
package io.bidmachine;

public interface MessageSource {
    Object get();
}
