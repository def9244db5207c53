// Stand-in for the BidMachine SDK's init holder (the SDK is not served): holds the initializer.
package io.bidmachine;

public final class InitHolder {
    public final Object initializer;

    public InitHolder(Object initializer) {
        this.initializer = initializer;
    }
}
