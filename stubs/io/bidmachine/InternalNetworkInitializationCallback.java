// Stand-in for the BidMachine SDK's network init callback (the SDK is not served).
package io.bidmachine;

public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);

    void onFail(NetworkAdapter adapter, String error);
}
