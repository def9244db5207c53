// Stand-in for the BidMachine SDK's one-argument action type (the SDK is not served).
package io.bidmachine;

public interface Executable {
    void execute(Object value);
}
